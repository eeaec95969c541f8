/*
 * Gives typed access to the protection_reservation_item layout: a LinearLayout root holding ten
 * MyTextView children and one FrameLayout, each kept in a public final field. inflate builds the
 * views, attaches them to a parent only on request and passes the root to bind. bind resolves all
 * eleven ids in the order the fields are declared and calls the private constructor only when each
 * is found. The first missing id stops the search and is reported in a NullPointerException, so
 * renaming or removing any of these ids in the layout makes binding fail.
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

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

/**
 * Instances come only from bind, since the constructor is private, and every field is assigned
 * once.
 */
public final class ProtectionReservationItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this same object.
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

  /**
   * The one bound child that is not a MyTextView; its lookup is typed FrameLayout, so the view
   * with id item must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final MyTextView lossType;

  @NonNull
  public final MyTextView protectionAmount;

  @NonNull
  public final MyTextView protectionNoTv;

  @NonNull
  public final MyTextView reservationNoOrTicketNo;

  @NonNull
  public final MyTextView responseOnProtectionTicket;

  @NonNull
  public final MyTextView unitName;

  private ProtectionReservationItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView buildingName, @NonNull MyTextView dateOfTicket,
      @NonNull MyTextView hideBlue, @NonNull MyTextView hideTitle, @NonNull FrameLayout item,
      @NonNull MyTextView lossType, @NonNull MyTextView protectionAmount,
      @NonNull MyTextView protectionNoTv, @NonNull MyTextView reservationNoOrTicketNo,
      @NonNull MyTextView responseOnProtectionTicket, @NonNull MyTextView unitName) {
    this.rootView = rootView;
    this.buildingName = buildingName;
    this.dateOfTicket = dateOfTicket;
    this.hideBlue = hideBlue;
    this.hideTitle = hideTitle;
    this.item = item;
    this.lossType = lossType;
    this.protectionAmount = protectionAmount;
    this.protectionNoTv = protectionNoTv;
    this.reservationNoOrTicketNo = reservationNoOrTicketNo;
    this.responseOnProtectionTicket = responseOnProtectionTicket;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtectionReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated item unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtectionReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent supplies layout
    // params and addView below performs the attach; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.protection_reservation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtectionReservationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found; for example, if date_of_ticket is absent the block exits there and later ids such
    // as unit_name are never searched.
    missingId: {
      id = R.id.building_name;
      MyTextView buildingName = ViewBindings.findChildViewById(rootView, id);
      if (buildingName == null) {
        break missingId;
      }

      id = R.id.date_of_ticket;
      MyTextView dateOfTicket = ViewBindings.findChildViewById(rootView, id);
      if (dateOfTicket == null) {
        break missingId;
      }

      id = R.id.hide_blue;
      MyTextView hideBlue = ViewBindings.findChildViewById(rootView, id);
      if (hideBlue == null) {
        break missingId;
      }

      id = R.id.hide_title;
      MyTextView hideTitle = ViewBindings.findChildViewById(rootView, id);
      if (hideTitle == null) {
        break missingId;
      }

      id = R.id.item;
      FrameLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.loss_type;
      MyTextView lossType = ViewBindings.findChildViewById(rootView, id);
      if (lossType == null) {
        break missingId;
      }

      id = R.id.protection_amount;
      MyTextView protectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (protectionAmount == null) {
        break missingId;
      }

      id = R.id.protection_no_tv;
      MyTextView protectionNoTv = ViewBindings.findChildViewById(rootView, id);
      if (protectionNoTv == null) {
        break missingId;
      }

      id = R.id.reservation_no_or_ticket_no;
      MyTextView reservationNoOrTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (reservationNoOrTicketNo == null) {
        break missingId;
      }

      id = R.id.response_on_protection_ticket;
      MyTextView responseOnProtectionTicket = ViewBindings.findChildViewById(rootView, id);
      if (responseOnProtectionTicket == null) {
        break missingId;
      }

      id = R.id.unit_name;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ProtectionReservationItemBinding((LinearLayout) rootView, buildingName,
          dateOfTicket, hideBlue, hideTitle, item, lossType, protectionAmount, protectionNoTv,
          reservationNoOrTicketNo, responseOnProtectionTicket, unitName);
    }
    // Turns the int id into its full resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
