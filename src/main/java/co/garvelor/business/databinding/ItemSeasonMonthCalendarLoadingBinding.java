/*
 * Binds a loading placeholder whose root is a ShimmerFrameLayout from the Facebook Shimmer
 * library, and exposes one required child. bind checks that single id directly and throws a
 * NullPointerException with the resource name when the child is absent. Otherwise it casts the
 * root and wraps both views.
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

public final class ItemSeasonMonthCalendarLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View shimmerOne;

  private ItemSeasonMonthCalendarLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerOne) {
    this.rootView = rootView;
    this.shimmerOne = shimmerOne;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonMonthCalendarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonMonthCalendarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_season_month_calendar_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonMonthCalendarLoadingBinding bind(@NonNull View rootView) {
    View shimmerOne = ViewBindings.findChildViewById(rootView, R.id.shimmer_one);
    if (shimmerOne == null) {
      String missingId = rootView.getResources().getResourceName(R.id.shimmer_one);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a ShimmerFrameLayout; a root of another type fails
    // here with a ClassCastException.
    return new ItemSeasonMonthCalendarLoadingBinding((ShimmerFrameLayout) rootView, shimmerOne);
  }
}
