/*
 * Binds one row inflated from R.layout.protection_item and gives typed access to a LinearLayout
 * root, ten MyTextView children and the LinearLayout responseOnInsuranceLayout. The inflate
 * overloads create the tree and pass it to bind. bind resolves all eleven children once, in a
 * fixed order, so callers can fill the row through fields instead of repeated id searches. If any
 * child is absent, binding stops at the first one and throws a NullPointerException naming its
 * resource, so no holder is built from a partial tree.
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

public final class ProtectionItemBinding implements ViewBinding {
  /**
   * The row's top-level view, returned by getRoot; it is not one of the eleven looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView buildingName;

  @NonNull
  public final MyTextView dateOfTicket;

  @NonNull
  public final MyTextView hideBlue;

  @NonNull
  public final MyTextView hideTitle;

  @NonNull
  public final MyTextView lossType;

  @NonNull
  public final MyTextView protectionAmount;

  @NonNull
  public final MyTextView protectionNoTv;

  @NonNull
  public final MyTextView reservationNoOrTicketNo;

  /**
   * The only child that is not a text view; it must be present in the layout like every other
   * child, or bind throws.
   */
  @NonNull
  public final LinearLayout responseOnInsuranceLayout;

  @NonNull
  public final MyTextView responseOnProtectionTicket;

  @NonNull
  public final MyTextView unitName;

  /**
   * Private, so instances come only from bind, which first confirms that every argument was found.
   */
  private ProtectionItemBinding(@NonNull LinearLayout rootView, @NonNull MyTextView buildingName,
      @NonNull MyTextView dateOfTicket, @NonNull MyTextView hideBlue, @NonNull MyTextView hideTitle,
      @NonNull MyTextView lossType, @NonNull MyTextView protectionAmount,
      @NonNull MyTextView protectionNoTv, @NonNull MyTextView reservationNoOrTicketNo,
      @NonNull LinearLayout responseOnInsuranceLayout, @NonNull MyTextView responseOnProtectionTicket,
      @NonNull MyTextView unitName) {
    this.rootView = rootView;
    this.buildingName = buildingName;
    this.dateOfTicket = dateOfTicket;
    this.hideBlue = hideBlue;
    this.hideTitle = hideTitle;
    this.lossType = lossType;
    this.protectionAmount = protectionAmount;
    this.protectionNoTv = protectionNoTv;
    this.reservationNoOrTicketNo = reservationNoOrTicketNo;
    this.responseOnInsuranceLayout = responseOnInsuranceLayout;
    this.responseOnProtectionTicket = responseOnProtectionTicket;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params. Actual attachment happens in the addView call
    // below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.protection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups go from buildingName to unitName. For example, if the first seven resolve but
    // reservationNoOrTicketNo is absent, id is R.id.reservationNoOrTicketNo when the break fires,
    // and the last three children are never searched.
    missingId: {
      id = R.id.buildingName;
      MyTextView buildingName = ViewBindings.findChildViewById(rootView, id);
      if (buildingName == null) {
        break missingId;
      }

      id = R.id.dateOfTicket;
      MyTextView dateOfTicket = ViewBindings.findChildViewById(rootView, id);
      if (dateOfTicket == null) {
        break missingId;
      }

      id = R.id.hideBlue;
      MyTextView hideBlue = ViewBindings.findChildViewById(rootView, id);
      if (hideBlue == null) {
        break missingId;
      }

      id = R.id.hideTitle;
      MyTextView hideTitle = ViewBindings.findChildViewById(rootView, id);
      if (hideTitle == null) {
        break missingId;
      }

      id = R.id.lossType;
      MyTextView lossType = ViewBindings.findChildViewById(rootView, id);
      if (lossType == null) {
        break missingId;
      }

      id = R.id.protectionAmount;
      MyTextView protectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (protectionAmount == null) {
        break missingId;
      }

      id = R.id.protectionNoTv;
      MyTextView protectionNoTv = ViewBindings.findChildViewById(rootView, id);
      if (protectionNoTv == null) {
        break missingId;
      }

      id = R.id.reservationNoOrTicketNo;
      MyTextView reservationNoOrTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (reservationNoOrTicketNo == null) {
        break missingId;
      }

      id = R.id.responseOnInsuranceLayout;
      LinearLayout responseOnInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (responseOnInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.responseOnProtectionTicket;
      MyTextView responseOnProtectionTicket = ViewBindings.findChildViewById(rootView, id);
      if (responseOnProtectionTicket == null) {
        break missingId;
      }

      id = R.id.unitName;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // All eleven children were found; the cast still throws ClassCastException if the root is
      // not a LinearLayout.
      return new ProtectionItemBinding((LinearLayout) rootView, buildingName, dateOfTicket,
          hideBlue, hideTitle, lossType, protectionAmount, protectionNoTv, reservationNoOrTicketNo,
          responseOnInsuranceLayout, responseOnProtectionTicket, unitName);
    }
    // getResourceName converts the int id captured at the break into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
