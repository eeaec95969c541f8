/*
 * Gives typed access to the nine child views of the image_row_edit_unit layout, whose root is a
 * FrameLayout. Either inflate overload builds the tree and hands its root to bind, which resolves
 * each child by id in a fixed order. The first id that cannot be found stops the search and is
 * reported in a NullPointerException, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ImageRowEditUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final FrameLayout addPhotoFrame;

  @NonNull
  public final RoundRectCornerImageView blurBlack;

  @NonNull
  public final ImageView captureIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final RoundRectCornerImageView filledIv;

  @NonNull
  public final ImageView rejectedIcon;

  @NonNull
  public final FrameLayout star;

  @NonNull
  public final ImageView underRequestIcon;

  /**
   * Only bind calls this, after all nine lookups succeed.
   */
  private ImageRowEditUnitBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addImageLayout, @NonNull FrameLayout addPhotoFrame,
      @NonNull RoundRectCornerImageView blurBlack, @NonNull ImageView captureIv,
      @NonNull ImageView deleteIv, @NonNull RoundRectCornerImageView filledIv,
      @NonNull ImageView rejectedIcon, @NonNull FrameLayout star,
      @NonNull ImageView underRequestIcon) {
    this.rootView = rootView;
    this.addImageLayout = addImageLayout;
    this.addPhotoFrame = addPhotoFrame;
    this.blurBlack = blurBlack;
    this.captureIv = captureIv;
    this.deleteIv = deleteIv;
    this.filledIv = filledIv;
    this.rejectedIcon = rejectedIcon;
    this.star = star;
    this.underRequestIcon = underRequestIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowEditUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowEditUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the row root, not the parent; a parent, when given,
    // only supplies layout params at this step.
    View root = inflater.inflate(R.layout.image_row_edit_unit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowEditUnitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error path
    // below, with id still holding the id just searched.
    missingId: {
      id = R.id.add_image_layout;
      LinearLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.add_photo_frame;
      FrameLayout addPhotoFrame = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoFrame == null) {
        break missingId;
      }

      id = R.id.blur_black;
      RoundRectCornerImageView blurBlack = ViewBindings.findChildViewById(rootView, id);
      if (blurBlack == null) {
        break missingId;
      }

      id = R.id.capture_iv;
      ImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.filled_iv;
      RoundRectCornerImageView filledIv = ViewBindings.findChildViewById(rootView, id);
      if (filledIv == null) {
        break missingId;
      }

      // rejected_icon is checked after filled_iv and before star, so when several views are
      // missing the error names whichever comes first in this sequence.
      id = R.id.rejected_icon;
      ImageView rejectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (rejectedIcon == null) {
        break missingId;
      }

      id = R.id.star;
      FrameLayout star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.under_request_icon;
      ImageView underRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (underRequestIcon == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another type fails here with ClassCastException.
      return new ImageRowEditUnitBinding((FrameLayout) rootView, addImageLayout, addPhotoFrame,
          blurBlack, captureIv, deleteIv, filledIv, rejectedIcon, star, underRequestIcon);
    }
    // Turns the numeric id into its resource name, such as one ending in under_request_icon when
    // only that last lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
