/*
 * Binds the shimmer placeholder for a days-indicator tag. The two placeholders are held as plain
 * View fields, because only their presence and position matter, not a specific widget type. The
 * indicator-layout binding also calls bind on its included item_loading view. inflate and bind
 * here follow the same lookup-then-construct order as the content form.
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

public final class ItemUnitDaysIndicatorTypeLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View shimmerTagImage;

  @NonNull
  public final View shimmerTagText;

  private ItemUnitDaysIndicatorTypeLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerTagImage, @NonNull View shimmerTagText) {
    this.rootView = rootView;
    this.shimmerTagImage = shimmerTagImage;
    this.shimmerTagText = shimmerTagText;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitDaysIndicatorTypeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitDaysIndicatorTypeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters. addView below attaches the root when the
    // caller asks.
    View root = inflater.inflate(R.layout.item_unit_days_indicator_type_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitDaysIndicatorTypeLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Checked in order, image then text. The first absent one decides the id reported in the
      // exception.
      id = R.id.shimmer_tag_image;
      View shimmerTagImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTagImage == null) {
        break missingId;
      }

      id = R.id.shimmer_tag_text;
      View shimmerTagText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTagText == null) {
        break missingId;
      }

      // This cast needs a ShimmerFrameLayout root; any other root type fails with
      // ClassCastException.
      return new ItemUnitDaysIndicatorTypeLoadingBinding((ShimmerFrameLayout) rootView,
          shimmerTagImage, shimmerTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
