/*
 * Binds the layout dashboard_incoming_guest_item to an object holding non-null references to its
 * LinearLayout root and five MyTextView children. Both inflate methods end in bind, which looks up
 * each child by ID and returns a binding only when all five exist, throwing on the first one
 * missing.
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

public final class DashboardIncomingGuestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView code;

  @NonNull
  public final MyTextView date;

  @NonNull
  public final MyTextView guestName;

  @NonNull
  public final MyTextView money;

  @NonNull
  public final MyTextView nights;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private DashboardIncomingGuestItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView code, @NonNull MyTextView date, @NonNull MyTextView guestName,
      @NonNull MyTextView money, @NonNull MyTextView nights) {
    this.rootView = rootView;
    this.code = code;
    this.date = date;
    this.guestName = guestName;
    this.money = money;
    this.nights = nights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardIncomingGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardIncomingGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this root rather than the parent; the parent only
    // supplies layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.dashboard_incoming_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardIncomingGuestItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id on the failed lookup; lookups go in alphabetical ID order, so with both
    // guest_name and nights missing, guest_name is reported.
    missingId: {
      id = R.id.code;
      MyTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.date;
      MyTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guest_name;
      MyTextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.money;
      MyTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.nights;
      MyTextView nights = ViewBindings.findChildViewById(rootView, id);
      if (nights == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DashboardIncomingGuestItemBinding((LinearLayout) rootView, code, date, guestName,
          money, nights);
    }
    // Converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
