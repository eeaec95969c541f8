/*
 * Binds the activity_reservation_settings layout. inflate builds the view tree and bind finds its
 * two required children, topFrameLayout and view_pager, then stores them with the LinearLayout
 * root. A missing ID makes bind throw a NullPointerException naming it instead of returning a
 * partial binding.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.garvelor.business.R;

public final class ActivityReservationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityReservationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout topFrameLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.topFrameLayout = topFrameLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than parent. The parent only
    // supplies LayoutParams here, and attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_reservation_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups stop at the first failure. If both children are missing, the message names
    // topFrameLayout.
    missingId: {
      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast runs only after both children have been found.
      return new ActivityReservationSettingsBinding((LinearLayout) rootView, topFrameLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
