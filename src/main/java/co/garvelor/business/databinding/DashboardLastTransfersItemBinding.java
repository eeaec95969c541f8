/*
 * Holds the five text fields of the list-item layout dashboard_last_transfers_item: price,
 * reservation date, reservation ID, status and user name. Trees made by either inflate overload,
 * or inflated elsewhere, pass through bind. bind looks up each field by ID, stops at the first one
 * missing and throws with that view's resource name. It uses the same five ID names as
 * DashboardReservationItemBinding but inflates a different layout resource.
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

public final class DashboardLastTransfersItemBinding implements ViewBinding {
  /**
   * Item root returned by getRoot; bind casts the passed view to LinearLayout, so the layout must
   * use one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView priceTv;

  @NonNull
  public final MyTextView reservationDateTv;

  @NonNull
  public final MyTextView reservationIdTv;

  @NonNull
  public final MyTextView statusTv;

  @NonNull
  public final MyTextView userNameTv;

  /**
   * Reachable only through bind, so all five references are non-null when stored.
   */
  private DashboardLastTransfersItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView priceTv, @NonNull MyTextView reservationDateTv,
      @NonNull MyTextView reservationIdTv, @NonNull MyTextView statusTv,
      @NonNull MyTextView userNameTv) {
    this.rootView = rootView;
    this.priceTv = priceTv;
    this.reservationDateTv = reservationDateTv;
    this.reservationIdTv = reservationIdTv;
    this.statusTv = statusTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardLastTransfersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardLastTransfersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent forced to false, the inflater returns the item's own root. A non-null
    // parent only provides layout params here.
    View root = inflater.inflate(R.layout.dashboard_last_transfers_item, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the item is added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardLastTransfersItemBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; it is read after the block only when a lookup failed.
    int id;
    missingId: {
      // Order matters only for reporting: price_tv is checked first, so if both it and status_tv
      // are missing, only price_tv is named.
      id = R.id.price_tv;
      MyTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.reservation_date_tv;
      MyTextView reservationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateTv == null) {
        break missingId;
      }

      id = R.id.reservation_id_tv;
      MyTextView reservationIdTv = ViewBindings.findChildViewById(rootView, id);
      if (reservationIdTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      MyTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      MyTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null.
      return new DashboardLastTransfersItemBinding((LinearLayout) rootView, priceTv,
          reservationDateTv, reservationIdTv, statusTv, userNameTv);
    }
    // Readable name of the first missing ID, used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
