/*
 * Binds the five required children of the add_delete_video_image_item layout to typed fields over
 * a FrameLayout root. bind checks each id in turn and throws on the first absent one, so a binding
 * exists only once all five were found. The inflate overloads just build the tree before
 * delegating to bind.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class AddDeleteVideoImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final ImageView captureIv;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final RoundRectCornerImageView filledIv;

  @NonNull
  public final AppCompatImageView videoIv;

  private AddDeleteVideoImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addImageLayout, @NonNull ImageView captureIv,
      @NonNull AppCompatImageView deleteIv, @NonNull RoundRectCornerImageView filledIv,
      @NonNull AppCompatImageView videoIv) {
    this.rootView = rootView;
    this.addImageLayout = addImageLayout;
    this.captureIv = captureIv;
    this.deleteIv = deleteIv;
    this.filledIv = filledIv;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeleteVideoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the item is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeleteVideoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the parent still supplies layout params;
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_delete_video_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeleteVideoImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break carries the id of the missing view to the throw
    // below.
    missingId: {
      id = R.id.addImageLayout;
      LinearLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.capture_iv;
      ImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.filledIv;
      RoundRectCornerImageView filledIv = ViewBindings.findChildViewById(rootView, id);
      if (filledIv == null) {
        break missingId;
      }

      id = R.id.video_iv;
      AppCompatImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root that is not a
      // FrameLayout throws ClassCastException here.
      return new AddDeleteVideoImageItemBinding((FrameLayout) rootView, addImageLayout, captureIv,
          deleteIv, filledIv, videoIv);
    }
    // Maps the id to its resource name so the exception identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
