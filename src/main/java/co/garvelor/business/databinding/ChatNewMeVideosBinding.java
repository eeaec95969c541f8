/*
 * Binds the six child views of layout chat_new_me_videos to typed final fields and returns them in
 * one holder. inflate creates the tree and delegates to bind. bind walks the ids in a fixed order
 * and either builds the holder with every view present or throws for the first id it cannot find.
 * The holder keeps the LinearLayout root so getRoot can return it for attaching or display.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ChatNewMeVideosBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind. Any root type other than LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView attachFileIv;

  /**
   * This is a ConstraintLayout under the LinearLayout root. bind casts the found view to that
   * type, so a different container class under this id throws.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout linearLayoutAttachment;

  @NonNull
  public final TextView timeMeTv;

  private ChatNewMeVideosBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView attachFileIv,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView imageViewPlay,
      @NonNull AppCompatImageView ivStatus, @NonNull LinearLayout linearLayoutAttachment,
      @NonNull TextView timeMeTv) {
    this.rootView = rootView;
    this.attachFileIv = attachFileIv;
    this.containerLayout = containerLayout;
    this.imageViewPlay = imageViewPlay;
    this.ivStatus = ivStatus;
    this.linearLayoutAttachment = linearLayoutAttachment;
    this.timeMeTv = timeMeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ChatNewMeVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root, which bind needs. A non-null
   * parent still shapes the root's layout params. Attaching happens separately and requires parent
   * to be non-null.
   */
  @NonNull
  public static ChatNewMeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_new_me_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with imageViewPlay absent, the first two lookups succeed, id is set to
   * R.id.imageViewPlay, and the break leaves the block. ivStatus, linearLayoutAttachment and
   * timeMeTv are never searched.
   */
  @NonNull
  public static ChatNewMeVideosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.attachFileIv;
      RoundRectCornerImageView attachFileIv = ViewBindings.findChildViewById(rootView, id);
      if (attachFileIv == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutAttachment;
      LinearLayout linearLayoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAttachment == null) {
        break missingId;
      }

      id = R.id.timeMeTv;
      TextView timeMeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMeTv == null) {
        break missingId;
      }

      // Only reachable when none of the six lookups broke out, so no field passed to the
      // constructor is null.
      return new ChatNewMeVideosBinding((LinearLayout) rootView, attachFileIv, containerLayout,
          imageViewPlay, ivStatus, linearLayoutAttachment, timeMeTv);
    }
    // id names the view that was not found, because every break happens straight after id is set
    // and searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
