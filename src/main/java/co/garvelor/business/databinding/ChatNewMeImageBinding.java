/*
 * Binds the chat_new_me_image layout to typed fields for its image, status icon, inner layout and
 * time text. Callers inflate, which passes the new root to bind, or call bind on an existing root.
 * bind checks the four ids in order and creates the binding only if each view is found. The first
 * missing id ends the lookup with a NullPointerException that carries its resource name.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ChatNewMeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be a RoundRectCornerImageView, because the typed assignment in
   * bind casts to it.
   */
  @NonNull
  public final RoundRectCornerImageView attachmentIv;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout linearLayoutImage;

  @NonNull
  public final TextView timeMeTv;

  /**
   * Private, so every instance has already passed bind's checks.
   */
  private ChatNewMeImageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView attachmentIv, @NonNull AppCompatImageView ivStatus,
      @NonNull LinearLayout linearLayoutImage, @NonNull TextView timeMeTv) {
    this.rootView = rootView;
    this.attachmentIv = attachmentIv;
    this.ivStatus = ivStatus;
    this.linearLayoutImage = linearLayoutImage;
    this.timeMeTv = timeMeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNewMeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNewMeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.chat_new_me_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNewMeImageBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so a break leaves the failing id for the error message.
    int id;
    missingId: {
      id = R.id.attachmentIv;
      RoundRectCornerImageView attachmentIv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIv == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutImage;
      LinearLayout linearLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImage == null) {
        break missingId;
      }

      id = R.id.timeMeTv;
      TextView timeMeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMeTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches the return type of getRoot.
      return new ChatNewMeImageBinding((LinearLayout) rootView, attachmentIv, ivStatus,
          linearLayoutImage, timeMeTv);
    }
    // Reports the missing view by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
