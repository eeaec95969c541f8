/*
 * Holds typed references to the shimmer placeholder views of the loading layout, whose root is a
 * ShimmerFrameLayout. inflate inflates that layout and hands its root to bind, while the outer
 * selection binding calls bind directly on its included bottom_sheet_loading view. bind checks the
 * three placeholders in order and only then constructs the object.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BottomSheetSingleMultiSelectionLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View shimmerAvailabilityImage;

  @NonNull
  public final View shimmerPriceImage;

  @NonNull
  public final View shimmerSeasonImage;

  private BottomSheetSingleMultiSelectionLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerAvailabilityImage, @NonNull View shimmerPriceImage,
      @NonNull View shimmerSeasonImage) {
    this.rootView = rootView;
    this.shimmerAvailabilityImage = shimmerAvailabilityImage;
    this.shimmerPriceImage = shimmerPriceImage;
    this.shimmerSeasonImage = shimmerSeasonImage;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSingleMultiSelectionLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSingleMultiSelectionLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching, when asked, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_single_multi_selection_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a ClassCastException if rootView is not a ShimmerFrameLayout; the cast runs only after
   * all three lookups succeed.
   */
  @NonNull
  public static BottomSheetSingleMultiSelectionLoadingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.shimmer_availability_image;
      View shimmerAvailabilityImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAvailabilityImage == null) {
        break missingId;
      }

      id = R.id.shimmer_price_image;
      View shimmerPriceImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPriceImage == null) {
        break missingId;
      }

      id = R.id.shimmer_season_image;
      View shimmerSeasonImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSeasonImage == null) {
        break missingId;
      }

      return new BottomSheetSingleMultiSelectionLoadingBinding((ShimmerFrameLayout) rootView,
          shimmerAvailabilityImage, shimmerPriceImage, shimmerSeasonImage);
    }
    // If two placeholders are missing, for example price and season, the message names
    // shimmer_price_image, the first of them in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
