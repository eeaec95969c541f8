/*
 * Exposes the five text fields of dashboard_reservation_item (price, reservation date, reservation
 * ID, status and user name) as final references. Callers either inflate the item here or hand an
 * existing tree to bind. bind walks the five IDs in order and builds the binding only when every
 * view is present. On the first miss it throws a NullPointerException carrying that view's
 * resource name.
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

public final class DashboardReservationItemBinding implements ViewBinding {
  /**
   * Item root returned by getRoot; it must be a LinearLayout, as bind casts to that type.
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
   * Called only from bind, which has checked every view for null.
   */
  private DashboardReservationItemBinding(@NonNull LinearLayout rootView,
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
  public static DashboardReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent is involved and the item is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the item's root, not the parent. A supplied
    // parent still sets the item's layout params.
    View root = inflater.inflate(R.layout.dashboard_reservation_item, parent, false);
    if (attachToParent) {
      // A parent is required on this path; the item goes after any existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardReservationItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break happens it identifies the view that was missing.
    int id;
    missingId: {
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

      // If reservation_id_tv is the first missing view, the loop stops here and id remains
      // R.id.reservation_id_tv for the message.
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

      // Only reached after all five views were found.
      return new DashboardReservationItemBinding((LinearLayout) rootView, priceTv,
          reservationDateTv, reservationIdTv, statusTv, userNameTv);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
