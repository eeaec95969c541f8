/*
 * Gives typed access to the ten child views of the image_row_bu_pe layout, whose root is a
 * LinearLayout, so callers read fields instead of calling findViewById. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up every required child by id in a
 * fixed order and builds an instance only when all of them exist. A missing child ends the lookup
 * with a NullPointerException naming that child's resource, so a built instance never holds a null
 * field.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ImageRowBuPeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final MyTextView neededCount;

  @NonNull
  public final FrameLayout overAllImageFrame;

  @NonNull
  public final FrameLayout star;

  @NonNull
  public final MyTextView textBesideImage;

  /**
   * Private, so instances come only from bind, which passes views all found under the same root.
   */
  private ImageRowBuPeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addImageLayout,
      @NonNull FrameLayout addPhotoFrame, @NonNull RoundRectCornerImageView blurBlack,
      @NonNull ImageView captureIv, @NonNull ImageView deleteIv,
      @NonNull RoundRectCornerImageView filledIv, @NonNull MyTextView neededCount,
      @NonNull FrameLayout overAllImageFrame, @NonNull FrameLayout star,
      @NonNull MyTextView textBesideImage) {
    this.rootView = rootView;
    this.addImageLayout = addImageLayout;
    this.addPhotoFrame = addPhotoFrame;
    this.blurBlack = blurBlack;
    this.captureIv = captureIv;
    this.deleteIv = deleteIv;
    this.filledIv = filledIv;
    this.neededCount = neededCount;
    this.overAllImageFrame = overAllImageFrame;
    this.star = star;
    this.textBesideImage = textBesideImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBuPeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowBuPeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the call returns the row's own root instead of the
    // parent. A non-null parent still supplies layout params, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.image_row_bu_pe, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBuPeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if add_image_layout and add_photo_frame exist but blur_black does
    // not, id is R.id.blur_black at the break and the later lookups never run.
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

      id = R.id.neededCount;
      MyTextView neededCount = ViewBindings.findChildViewById(rootView, id);
      if (neededCount == null) {
        break missingId;
      }

      id = R.id.overAllImageFrame;
      FrameLayout overAllImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (overAllImageFrame == null) {
        break missingId;
      }

      id = R.id.star;
      FrameLayout star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.text_beside_image;
      MyTextView textBesideImage = ViewBindings.findChildViewById(rootView, id);
      if (textBesideImage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // even when all ten children were found.
      return new ImageRowBuPeBinding((LinearLayout) rootView, addImageLayout, addPhotoFrame,
          blurBlack, captureIv, deleteIv, filledIv, neededCount, overAllImageFrame, star,
          textBesideImage);
    }
    // Reached only by a break, so id is the first missing child's id, and the message reads
    // "Missing required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
