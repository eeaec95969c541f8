/*
 * Binds the weekly_transfer_item layout, a LinearLayout row of text views plus a nested
 * LinearLayout for a protection-ticket response. The text views show an account, execution date,
 * amount, transfer number, status, unit name and a reservation or ticket reference. inflate builds
 * the tree, and bind looks up all eleven children in order, returning a binding only when every
 * one is found. Holders of the binding read the public fields directly, and none is null in a
 * constructed instance.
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

public final class WeeklyTransferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView accountToTransfer;

  @NonNull
  public final MyTextView dateOfExecution;

  @NonNull
  public final MyTextView hideBlue;

  @NonNull
  public final MyTextView hideTitle;

  @NonNull
  public final MyTextView reservationNoOrTicketNo;

  /**
   * The view with this ID must be a LinearLayout or subclass. findChildViewById returns its result
   * typed by the assignment, so a view of another type raises ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout responseOnInsuranceLayout;

  @NonNull
  public final MyTextView responseOnProtectionTicket;

  @NonNull
  public final MyTextView transferAmount;

  @NonNull
  public final MyTextView transferNumber;

  @NonNull
  public final MyTextView transferStatus;

  @NonNull
  public final MyTextView unitName;

  /**
   * Private, so the only way to get an instance is bind, after all eleven lookups have succeeded.
   */
  private WeeklyTransferItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView accountToTransfer, @NonNull MyTextView dateOfExecution,
      @NonNull MyTextView hideBlue, @NonNull MyTextView hideTitle,
      @NonNull MyTextView reservationNoOrTicketNo,
      @NonNull LinearLayout responseOnInsuranceLayout,
      @NonNull MyTextView responseOnProtectionTicket, @NonNull MyTextView transferAmount,
      @NonNull MyTextView transferNumber, @NonNull MyTextView transferStatus,
      @NonNull MyTextView unitName) {
    this.rootView = rootView;
    this.accountToTransfer = accountToTransfer;
    this.dateOfExecution = dateOfExecution;
    this.hideBlue = hideBlue;
    this.hideTitle = hideTitle;
    this.reservationNoOrTicketNo = reservationNoOrTicketNo;
    this.responseOnInsuranceLayout = responseOnInsuranceLayout;
    this.responseOnProtectionTicket = responseOnProtectionTicket;
    this.transferAmount = transferAmount;
    this.transferNumber = transferNumber;
    this.transferStatus = transferStatus;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.weekly_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyTransferItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If response_on_protection_ticket is missing, the six
    // earlier lookups succeed, id is left at R.id.response_on_protection_ticket, and
    // transfer_amount through unit_name are never searched.
    missingId: {
      id = R.id.account_to_transfer;
      MyTextView accountToTransfer = ViewBindings.findChildViewById(rootView, id);
      if (accountToTransfer == null) {
        break missingId;
      }

      id = R.id.dateOfExecution;
      MyTextView dateOfExecution = ViewBindings.findChildViewById(rootView, id);
      if (dateOfExecution == null) {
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

      id = R.id.reservation_no_or_ticket_no;
      MyTextView reservationNoOrTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (reservationNoOrTicketNo == null) {
        break missingId;
      }

      id = R.id.response_on_insurance_layout;
      LinearLayout responseOnInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (responseOnInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.response_on_protection_ticket;
      MyTextView responseOnProtectionTicket = ViewBindings.findChildViewById(rootView, id);
      if (responseOnProtectionTicket == null) {
        break missingId;
      }

      id = R.id.transfer_amount;
      MyTextView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.transfer_number;
      MyTextView transferNumber = ViewBindings.findChildViewById(rootView, id);
      if (transferNumber == null) {
        break missingId;
      }

      id = R.id.transfer_status;
      MyTextView transferStatus = ViewBindings.findChildViewById(rootView, id);
      if (transferStatus == null) {
        break missingId;
      }

      id = R.id.unit_name;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all lookups pass.
      return new WeeklyTransferItemBinding((LinearLayout) rootView, accountToTransfer,
          dateOfExecution, hideBlue, hideTitle, reservationNoOrTicketNo, responseOnInsuranceLayout,
          responseOnProtectionTicket, transferAmount, transferNumber, transferStatus, unitName);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form, so the message names
    // the first missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
