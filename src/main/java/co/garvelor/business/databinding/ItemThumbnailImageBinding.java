/*
 * Binds a FrameLayout thumbnail that contains one RoundRectCornerImageView. bind needs a lookup
 * for the image alone, since the root itself serves as the frameLayout field. It throws a
 * NullPointerException naming the image id if the image is absent.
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

public final class ItemThumbnailImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundRectCornerImageView imageView;

  private ItemThumbnailImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RoundRectCornerImageView imageView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbnailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbnailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_thumbnail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbnailImageBinding bind(@NonNull View rootView) {
    // No lookup is needed for this field: the root is cast and reused, so a root that is not a
    // FrameLayout fails here with ClassCastException before the image is checked.
    FrameLayout frameLayout = (FrameLayout) rootView;

    RoundRectCornerImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as rootView and once as frameLayout.
    return new ItemThumbnailImageBinding((FrameLayout) rootView, frameLayout, imageView);
  }
}
