/*
 * Binds the layout dashboard_booking_layout to an object holding non-null references to its
 * LinearLayout root, a MyTextView and a RecyclerView. The inflate methods end in bind, which
 * returns a binding only when both children are found by ID.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class DashboardBookingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView noReservation;

  @NonNull
  public final RecyclerView reservationRv;

  private DashboardBookingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView noReservation, @NonNull RecyclerView reservationRv) {
    this.rootView = rootView;
    this.noReservation = noReservation;
    this.reservationRv = reservationRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; a parent, if given, only supplies layout
    // params, and attachToParent true requires it to be non-null for addView below.
    View root = inflater.inflate(R.layout.dashboard_booking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBookingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the failed lookup; with both children missing, no_reservation is
    // reported because it is looked up first.
    missingId: {
      id = R.id.no_reservation;
      MyTextView noReservation = ViewBindings.findChildViewById(rootView, id);
      if (noReservation == null) {
        break missingId;
      }

      id = R.id.reservation_rv;
      RecyclerView reservationRv = ViewBindings.findChildViewById(rootView, id);
      if (reservationRv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new DashboardBookingLayoutBinding((LinearLayout) rootView, noReservation,
          reservationRv);
    }
    // The ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
