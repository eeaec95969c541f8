/*
 * Holds typed references to the children of the transfer_request_row_new layout, a LinearLayout
 * root with twenty-seven required children: twenty-one MyTextView text views and six LinearLayout
 * containers. A caller either inflates the layout through one of the two inflate overloads or
 * hands an already inflated root to bind. Both paths end in bind, which looks up each child by its
 * ID and builds the object through the private constructor. Because bind refuses to build an
 * instance when any child is absent, every public field is non-null for the life of the object,
 * and no field changes after construction.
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

public final class TransferRequestRowNewBinding implements ViewBinding {
  /**
   * The layout's root, kept as the LinearLayout that bind casts the passed view to; getRoot hands
   * it out so the caller can place the row into a view hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, and refers to the child view
   * that bind found under the matching ID inside the root.
   */
  @NonNull
  public final MyTextView complainNoTv;

  @NonNull
  public final MyTextView deductionDescriptionText;

  @NonNull
  public final MyTextView iban;

  /**
   * A LinearLayout container, separate from the iban text view above; the two are looked up under
   * different IDs and both must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout ibanLayout;

  @NonNull
  public final MyTextView poolDescriptionTV;

  @NonNull
  public final MyTextView reasonOfRegection;

  @NonNull
  public final MyTextView requestDateAndTime;

  @NonNull
  public final LinearLayout stcCommissionLayout;

  /**
   * Found under the ID text_transfer_title, whose resource name uses underscores while the field
   * name is in camel case.
   */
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

  /**
   * Typed as LinearLayout rather than a text view, so only container methods such as visibility or
   * child access apply to it, not text setters.
   */
  @NonNull
  public final LinearLayout transferMethod;

  @NonNull
  public final MyTextView transferNumber;

  @NonNull
  public final MyTextView transferPayableAmount;

  /**
   * Like transferMethod, this is a LinearLayout, not a MyTextView.
   */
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
   * Private so that instances come only from bind, which has already checked that no argument is
   * null. The parameter order must match the call at the end of bind, since most parameters share
   * the MyTextView type and a swapped pair would still compile while wiring the wrong views.
   */
  private TransferRequestRowNewBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView complainNoTv, @NonNull MyTextView deductionDescriptionText,
      @NonNull MyTextView iban, @NonNull LinearLayout ibanLayout,
      @NonNull MyTextView poolDescriptionTV, @NonNull MyTextView reasonOfRegection,
      @NonNull MyTextView requestDateAndTime, @NonNull LinearLayout stcCommissionLayout,
      @NonNull MyTextView textTransferTitle, @NonNull LinearLayout totalAmountBeforeLayout,
      @NonNull MyTextView transferAmount,
      @NonNull MyTextView transferAmountWithoutDeductedCommission,
      @NonNull MyTextView transferCommission, @NonNull MyTextView transferCommissionAmount,
      @NonNull MyTextView transferCreationDate, @NonNull MyTextView transferIssuingDate,
      @NonNull LinearLayout transferMethod, @NonNull MyTextView transferNumber,
      @NonNull MyTextView transferPayableAmount, @NonNull LinearLayout transferPercentage,
      @NonNull MyTextView transferStatus, @NonNull MyTextView transferToAccountNumber,
      @NonNull LinearLayout transferToAccountNumberLayout, @NonNull MyTextView transferType,
      @NonNull MyTextView txt2, @NonNull MyTextView txt3,
      @NonNull MyTextView underLineReservationLabel) {
    this.rootView = rootView;
    this.complainNoTv = complainNoTv;
    this.deductionDescriptionText = deductionDescriptionText;
    this.iban = iban;
    this.ibanLayout = ibanLayout;
    this.poolDescriptionTV = poolDescriptionTV;
    this.reasonOfRegection = reasonOfRegection;
    this.requestDateAndTime = requestDateAndTime;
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

  /**
   * Returns the same root on every call; the LinearLayout return type narrows the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes and attaches
   * nothing, so the caller must add getRoot to a container and supply layout parameters itself.
   */
  @NonNull
  public static TransferRequestRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferRequestRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so a non-null parent only supplies the
    // root's layout parameters. Passing true would make inflate return the parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.transfer_request_row_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferRequestRowNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is set before each search so that, when a search
    // fails, it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; only when every
    // child is found does the block reach its return. Lookups run in a fixed order, so when
    // several views are absent the first one in this sequence is the one reported.
    missingId: {
      id = R.id.complainNoTv;
      // findChildViewById searches each child of the root and that child's descendants, never the
      // root itself, and returns null when no such view carries the ID.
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
      LinearLayout ibanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanLayout == null) {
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

      id = R.id.stcCommissionLayout;
      LinearLayout stcCommissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (stcCommissionLayout == null) {
        break missingId;
      }

      // The ID here is text_transfer_title, not the field name, so renaming the field leaves this
      // lookup unchanged.
      id = R.id.text_transfer_title;
      MyTextView textTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTransferTitle == null) {
        break missingId;
      }

      id = R.id.totalAmountBeforeLayout;
      LinearLayout totalAmountBeforeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountBeforeLayout == null) {
        break missingId;
      }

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

      id = R.id.underLineReservationLabel;
      MyTextView underLineReservationLabel = ViewBindings.findChildViewById(rootView, id);
      if (underLineReservationLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other view type throws
      // ClassCastException here instead of the missing-view exception below.
      return new TransferRequestRowNewBinding((LinearLayout) rootView, complainNoTv,
          deductionDescriptionText, iban, ibanLayout, poolDescriptionTV, reasonOfRegection,
          requestDateAndTime, stcCommissionLayout, textTransferTitle, totalAmountBeforeLayout,
          transferAmount, transferAmountWithoutDeductedCommission, transferCommission,
          transferCommissionAmount, transferCreationDate, transferIssuingDate, transferMethod,
          transferNumber, transferPayableAmount, transferPercentage, transferStatus,
          transferToAccountNumber, transferToAccountNumberLayout, transferType, txt2, txt3,
          underLineReservationLabel);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry, so the message names the view; it throws Resources.NotFoundException if
    // the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise made by bind and by every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
