/*
 * Collects the 30 child views of the transfer_request_partial_new layout, 24 MyTextView and 6
 * LinearLayout, into final public fields behind a LinearLayout root. The two inflate overloads
 * create the view tree and hand it to bind. bind looks up each child by id in a fixed order and
 * calls the private constructor only when all 30 are present, so no field is ever null afterwards.
 * At the first missing child it stops and throws a NullPointerException carrying that child's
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

/**
 * Instances are immutable holders, but the view objects they point to stay mutable and belong to
 * the inflated tree.
 */
public final class TransferRequestPartialNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView complainNoTv;

  @NonNull
  public final MyTextView deductionDescriptionText;

  @NonNull
  public final MyTextView iban;

  /**
   * One of the six LinearLayout fields. The other five are stcCommissionLayout,
   * totalAmountBeforeLayout, transferMethod, transferPercentage and transferToAccountNumberLayout,
   * and each is looked up with the same generic call as the text fields.
   */
  @NonNull
  public final LinearLayout ibanLayout;

  @NonNull
  public final MyTextView numberOfPartialTransfer;

  @NonNull
  public final MyTextView poolDescriptionTV;

  @NonNull
  public final MyTextView reasonOfRegection;

  @NonNull
  public final MyTextView requestDateAndTime;

  @NonNull
  public final MyTextView reservationNumber;

  @NonNull
  public final LinearLayout stcCommissionLayout;

  @NonNull
  public final MyTextView textTransferTitle;

  @NonNull
  public final LinearLayout totalAmountBeforeLayout;

  @NonNull
  public final MyTextView transferAmount;

  @NonNull
  public final MyTextView transferAmountWithoutDeductedCommission;

  @NonNull
  public final MyTextView transferCommission;

  @NonNull
  public final MyTextView transferCommissionAmount;

  @NonNull
  public final MyTextView transferCreationDate;

  @NonNull
  public final MyTextView transferIssuingDate;

  @NonNull
  public final LinearLayout transferMethod;

  @NonNull
  public final MyTextView transferNumber;

  @NonNull
  public final MyTextView transferPartialDetails;

  @NonNull
  public final MyTextView transferPayableAmount;

  @NonNull
  public final LinearLayout transferPercentage;

  @NonNull
  public final MyTextView transferStatus;

  @NonNull
  public final MyTextView transferToAccountNumber;

  @NonNull
  public final LinearLayout transferToAccountNumberLayout;

  @NonNull
  public final MyTextView transferType;

  @NonNull
  public final MyTextView txt2;

  @NonNull
  public final MyTextView txt3;

  @NonNull
  public final MyTextView underLineReservationLabel;

  /**
   * Private, so instances come only from bind, which ensures each of the 31 arguments is non-null.
   * Argument order matches the field declarations and the call in bind, so adding a view means
   * editing all three places.
   */
  private TransferRequestPartialNewBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView complainNoTv, @NonNull MyTextView deductionDescriptionText,
      @NonNull MyTextView iban, @NonNull LinearLayout ibanLayout,
      @NonNull MyTextView numberOfPartialTransfer, @NonNull MyTextView poolDescriptionTV,
      @NonNull MyTextView reasonOfRegection, @NonNull MyTextView requestDateAndTime,
      @NonNull MyTextView reservationNumber, @NonNull LinearLayout stcCommissionLayout,
      @NonNull MyTextView textTransferTitle, @NonNull LinearLayout totalAmountBeforeLayout,
      @NonNull MyTextView transferAmount, @NonNull MyTextView transferAmountWithoutDeductedCommission,
      @NonNull MyTextView transferCommission, @NonNull MyTextView transferCommissionAmount,
      @NonNull MyTextView transferCreationDate, @NonNull MyTextView transferIssuingDate,
      @NonNull LinearLayout transferMethod, @NonNull MyTextView transferNumber,
      @NonNull MyTextView transferPartialDetails, @NonNull MyTextView transferPayableAmount,
      @NonNull LinearLayout transferPercentage, @NonNull MyTextView transferStatus,
      @NonNull MyTextView transferToAccountNumber,
      @NonNull LinearLayout transferToAccountNumberLayout, @NonNull MyTextView transferType,
      @NonNull MyTextView txt2, @NonNull MyTextView txt3,
      @NonNull MyTextView underLineReservationLabel) {
    this.rootView = rootView;
    this.complainNoTv = complainNoTv;
    this.deductionDescriptionText = deductionDescriptionText;
    this.iban = iban;
    this.ibanLayout = ibanLayout;
    this.numberOfPartialTransfer = numberOfPartialTransfer;
    this.poolDescriptionTV = poolDescriptionTV;
    this.reasonOfRegection = reasonOfRegection;
    this.requestDateAndTime = requestDateAndTime;
    this.reservationNumber = reservationNumber;
    this.stcCommissionLayout = stcCommissionLayout;
    this.textTransferTitle = textTransferTitle;
    this.totalAmountBeforeLayout = totalAmountBeforeLayout;
    this.transferAmount = transferAmount;
    this.transferAmountWithoutDeductedCommission = transferAmountWithoutDeductedCommission;
    this.transferCommission = transferCommission;
    this.transferCommissionAmount = transferCommissionAmount;
    this.transferCreationDate = transferCreationDate;
    this.transferIssuingDate = transferIssuingDate;
    this.transferMethod = transferMethod;
    this.transferNumber = transferNumber;
    this.transferPartialDetails = transferPartialDetails;
    this.transferPayableAmount = transferPayableAmount;
    this.transferPercentage = transferPercentage;
    this.transferStatus = transferStatus;
    this.transferToAccountNumber = transferToAccountNumber;
    this.transferToAccountNumberLayout = transferToAccountNumberLayout;
    this.transferType = transferType;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.underLineReservationLabel = underLineReservationLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferRequestPartialNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree. With a null parent the inflater applies no parent layout parameters
    // to the root, and false keeps the later addView from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferRequestPartialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses the parent only to build layout
    // parameters and returns the inflated root itself, which bind needs. The addView that follows
    // does the attaching.
    View root = inflater.inflate(R.layout.transfer_request_partial_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferRequestPartialNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing id survives the break and can be read by
    // the error path below.
    int id;
    // Every lookup below follows one pattern: record the id, fetch the child, and break out of
    // this block on null. Control never falls off the end of the block, because it ends in a
    // return.
    missingId: {
      // First lookup: a layout without complainNoTv fails here, before any other child is checked.
      id = R.id.complainNoTv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null for a View that is not a ViewGroup.
      MyTextView complainNoTv = ViewBindings.findChildViewById(rootView, id);
      if (complainNoTv == null) {
        break missingId;
      }

      id = R.id.deductionDescriptionText;
      MyTextView deductionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (deductionDescriptionText == null) {
        break missingId;
      }

      id = R.id.iban;
      MyTextView iban = ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.ibanLayout;
      // The generic result is cast to LinearLayout at this assignment, so a view with this id of
      // another type throws ClassCastException instead of reaching the null check.
      LinearLayout ibanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanLayout == null) {
        break missingId;
      }

      id = R.id.numberOfPartialTransfer;
      MyTextView numberOfPartialTransfer = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPartialTransfer == null) {
        break missingId;
      }

      id = R.id.poolDescriptionTV;
      MyTextView poolDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (poolDescriptionTV == null) {
        break missingId;
      }

      id = R.id.reasonOfRegection;
      MyTextView reasonOfRegection = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfRegection == null) {
        break missingId;
      }

      id = R.id.requestDateAndTime;
      MyTextView requestDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (requestDateAndTime == null) {
        break missingId;
      }

      id = R.id.reservationNumber;
      MyTextView reservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumber == null) {
        break missingId;
      }

      id = R.id.stcCommissionLayout;
      LinearLayout stcCommissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (stcCommissionLayout == null) {
        break missingId;
      }

      id = R.id.textTransferTitle;
      MyTextView textTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTransferTitle == null) {
        break missingId;
      }

      id = R.id.totalAmountBeforeLayout;
      LinearLayout totalAmountBeforeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountBeforeLayout == null) {
        break missingId;
      }

      // Worked case: if only transferAmount were absent, the twelve lookups before it succeed, id
      // is left as R.id.transferAmount, and the message ends with that id's name in the form
      // package:id/transferAmount.
      id = R.id.transferAmount;
      MyTextView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.transferAmountWithoutDeductedCommission;
      MyTextView transferAmountWithoutDeductedCommission = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountWithoutDeductedCommission == null) {
        break missingId;
      }

      id = R.id.transferCommission;
      MyTextView transferCommission = ViewBindings.findChildViewById(rootView, id);
      if (transferCommission == null) {
        break missingId;
      }

      id = R.id.transferCommissionAmount;
      MyTextView transferCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferCommissionAmount == null) {
        break missingId;
      }

      id = R.id.transferCreationDate;
      MyTextView transferCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (transferCreationDate == null) {
        break missingId;
      }

      id = R.id.transferIssuingDate;
      MyTextView transferIssuingDate = ViewBindings.findChildViewById(rootView, id);
      if (transferIssuingDate == null) {
        break missingId;
      }

      id = R.id.transferMethod;
      LinearLayout transferMethod = ViewBindings.findChildViewById(rootView, id);
      if (transferMethod == null) {
        break missingId;
      }

      id = R.id.transferNumber;
      MyTextView transferNumber = ViewBindings.findChildViewById(rootView, id);
      if (transferNumber == null) {
        break missingId;
      }

      id = R.id.transferPartialDetails;
      MyTextView transferPartialDetails = ViewBindings.findChildViewById(rootView, id);
      if (transferPartialDetails == null) {
        break missingId;
      }

      id = R.id.transferPayableAmount;
      MyTextView transferPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferPayableAmount == null) {
        break missingId;
      }

      id = R.id.transferPercentage;
      LinearLayout transferPercentage = ViewBindings.findChildViewById(rootView, id);
      if (transferPercentage == null) {
        break missingId;
      }

      id = R.id.transferStatus;
      MyTextView transferStatus = ViewBindings.findChildViewById(rootView, id);
      if (transferStatus == null) {
        break missingId;
      }

      // transferToAccountNumber and transferToAccountNumberLayout are separate ids, and both are
      // searched from rootView independently.
      id = R.id.transferToAccountNumber;
      MyTextView transferToAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (transferToAccountNumber == null) {
        break missingId;
      }

      id = R.id.transferToAccountNumberLayout;
      LinearLayout transferToAccountNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferToAccountNumberLayout == null) {
        break missingId;
      }

      id = R.id.transferType;
      MyTextView transferType = ViewBindings.findChildViewById(rootView, id);
      if (transferType == null) {
        break missingId;
      }

      // txt2 and txt3 are required like every other child, so a layout that lacks either cannot be
      // bound.
      id = R.id.txt2;
      MyTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      MyTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // Last check: reaching the return below means all 30 lookups returned non-null.
      id = R.id.underLineReservationLabel;
      MyTextView underLineReservationLabel = ViewBindings.findChildViewById(rootView, id);
      if (underLineReservationLabel == null) {
        break missingId;
      }

      // The cast of rootView is not checked until here, so a root that is not a LinearLayout
      // throws ClassCastException only after every child has been found.
      return new TransferRequestPartialNewBinding((LinearLayout) rootView, complainNoTv,
          deductionDescriptionText, iban, ibanLayout, numberOfPartialTransfer, poolDescriptionTV,
          reasonOfRegection, requestDateAndTime, reservationNumber, stcCommissionLayout,
          textTransferTitle, totalAmountBeforeLayout, transferAmount,
          transferAmountWithoutDeductedCommission, transferCommission, transferCommissionAmount,
          transferCreationDate, transferIssuingDate, transferMethod, transferNumber,
          transferPartialDetails, transferPayableAmount, transferPercentage, transferStatus,
          transferToAccountNumber, transferToAccountNumberLayout, transferType, txt2, txt3,
          underLineReservationLabel);
    }
    // Turns the failing numeric id into its readable name, of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause, and a layout with a missing view
    // fails at bind time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
