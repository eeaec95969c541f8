/*
 * Gives typed access to the three MyTextView children of the dashboard_tabs_layout layout, whose
 * root must be a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up
 * addBooking, chaletsDetails and changePrice in that order and returns a binding only when all
 * three are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class DashboardTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView addBooking;

  @NonNull
  public final MyTextView chaletsDetails;

  @NonNull
  public final MyTextView changePrice;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private DashboardTabsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView addBooking, @NonNull MyTextView chaletsDetails,
      @NonNull MyTextView changePrice) {
    this.rootView = rootView;
    this.addBooking = addBooking;
    this.chaletsDetails = chaletsDetails;
    this.changePrice = changePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.dashboard_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTabsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block. For example, if only chaletsDetails is missing,
    // addBooking is found, the second lookup breaks, and changePrice is never looked up.
    missingId: {
      id = R.id.addBooking;
      MyTextView addBooking = ViewBindings.findChildViewById(rootView, id);
      if (addBooking == null) {
        break missingId;
      }

      id = R.id.chaletsDetails;
      MyTextView chaletsDetails = ViewBindings.findChildViewById(rootView, id);
      if (chaletsDetails == null) {
        break missingId;
      }

      id = R.id.changePrice;
      MyTextView changePrice = ViewBindings.findChildViewById(rootView, id);
      if (changePrice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DashboardTabsLayoutBinding((LinearLayout) rootView, addBooking, chaletsDetails,
          changePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
