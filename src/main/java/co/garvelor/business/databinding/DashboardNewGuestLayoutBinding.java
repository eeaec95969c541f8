/*
 * Binds dashboard_new_guest_layout to its RecyclerView and a text field. Both inflate paths end in
 * bind. bind resolves incoming_reservations and then no_guests and throws if either is absent. The
 * binding only holds references; nothing here configures the list.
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

public final class DashboardNewGuestLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it must be a LinearLayout because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView incomingReservations;

  @NonNull
  public final MyTextView noGuests;

  private DashboardNewGuestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView incomingReservations, @NonNull MyTextView noGuests) {
    this.rootView = rootView;
    this.incomingReservations = incomingReservations;
    this.noGuests = noGuests;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardNewGuestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardNewGuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns this layout's root for bind.
    // Attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.dashboard_new_guest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardNewGuestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing ID reaches the error: if incoming_reservations is absent, no_guests
    // is never looked up.
    missingId: {
      id = R.id.incoming_reservations;
      RecyclerView incomingReservations = ViewBindings.findChildViewById(rootView, id);
      if (incomingReservations == null) {
        break missingId;
      }

      id = R.id.no_guests;
      MyTextView noGuests = ViewBindings.findChildViewById(rootView, id);
      if (noGuests == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point.
      return new DashboardNewGuestLayoutBinding((LinearLayout) rootView, incomingReservations,
          noGuests);
    }
    // Readable name of the absent view's ID for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
