/*
 * Binds the crop_image_item layout, a FrameLayout root with two required children: an ImageView
 * exposed as deleteImage and a RoundRectCornerImageView exposed as filledIv. Both inflate
 * overloads end in bind, which finds the two children, throws NullPointerException naming the
 * first absent ID, and otherwise builds the binding.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class CropImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RoundRectCornerImageView filledIv;

  private CropImageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteImage,
      @NonNull RoundRectCornerImageView filledIv) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.filledIv = filledIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater and is done by hand below; with attachToParent true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.crop_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.filledIv;
      // If a view with this ID exists but is not a RoundRectCornerImageView, this assignment
      // throws ClassCastException instead of the missing-view error.
      RoundRectCornerImageView filledIv = ViewBindings.findChildViewById(rootView, id);
      if (filledIv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new CropImageItemBinding((FrameLayout) rootView, deleteImage, filledIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
