/*
 * Binds the rounded-corner item layout: one required image child plus the root FrameLayout,
 * exposed a second time as rootFrame. The inflate overloads inflate the layout and pass its root
 * to bind. bind throws if the image is absent.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ImageRoundedCornersItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundRectCornerImageView categoryIv;

  @NonNull
  public final FrameLayout rootFrame;

  private ImageRoundedCornersItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRectCornerImageView categoryIv, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRoundedCornersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRoundedCornersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root comes back for bind, while the parent,
    // if any, still supplies layout params.
    View root = inflater.inflate(R.layout.image_rounded_corners_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRoundedCornersItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.category_iv;
      RoundRectCornerImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      // rootFrame is the root itself, not a child, so it can never be missing; a non-FrameLayout
      // root fails this cast.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new ImageRoundedCornersItemBinding((FrameLayout) rootView, categoryIv, rootFrame);
    }
    // Only reached when category_iv was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
