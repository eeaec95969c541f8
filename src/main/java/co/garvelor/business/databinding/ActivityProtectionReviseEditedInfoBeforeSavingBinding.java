/*
 * Binds the activity_protection_revise_edited_info_before_saving layout to typed fields for 34
 * required views plus the root. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up every id in the alphabetical order of the field names and stops at the first
 * one absent; otherwise it passes all references to the private constructor. The object only
 * stores those references, and every field is final and set once, so views later replaced in the
 * tree are not reflected here.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityProtectionReviseEditedInfoBeforeSavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView buildingName;

  /**
   * The two chat fields are typed as LinearLayout containers, not text views; bind fails with
   * ClassCastException if the layout puts a view that is not a LinearLayout under either id.
   */
  @NonNull
  public final LinearLayout chatAddMessage;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final MyTextView dateOfGivenAmount;

  @NonNull
  public final MyTextView dateOfInsurance;

  @NonNull
  public final MyTextView editInvoicePhotos;

  @NonNull
  public final MyTextView editLinks;

  @NonNull
  public final MyTextView editLossPhotos;

  /**
   * Its id keeps the camelCase spelling footerLayout, unlike most ids here, which are snake_case.
   * reasonLayout, topFrameLayout, topLayout, transferLayout and typeOfLoss are camelCase too, so
   * check the exact spelling in R.id when renaming.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MyTextView insuranceAcceptedAmount;

  @NonNull
  public final MyTextView insuranceAmount;

  @NonNull
  public final MyTextView insuranceNumber;

  @NonNull
  public final MyTextView insuranceNumberOnTitle;

  @NonNull
  public final MyTextView insuranceReasonText;

  @NonNull
  public final MyTextView insuranceStatusBackside;

  /**
   * The three RecyclerView fields map to ids spelled with _r_v (invoices_photos_r_v, links_r_v,
   * loss_photos_r_v), so searching the layout XML for the field name will not find them.
   */
  @NonNull
  public final RecyclerView invoicesPhotosRV;

  @NonNull
  public final RecyclerView linksRV;

  /**
   * Uses the same id name, loading, as the list-center binding. Ids are app-wide integers, but
   * bind searches only below this rootView, so the shared name never matches a view of another
   * layout.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView lossDescription;

  @NonNull
  public final RecyclerView lossPhotosRV;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final MyTextView reservationNumber;

  @NonNull
  public final MyTextView toProtectionDetailsBeforeUploading;

  /**
   * topFrameLayout and topLayout are two FrameLayouts with separate ids; both must exist in the
   * layout or bind throws.
   */
  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final MyTextView transferAmount;

  @NonNull
  public final MyTextView transferCreationDate;

  @NonNull
  public final MyTextView transferDoneDate;

  @NonNull
  public final LinearLayout transferLayout;

  @NonNull
  public final MyTextView transferNumber;

  @NonNull
  public final MyTextView transferStatus;

  @NonNull
  public final MyTextView transferToAccountNumber;

  @NonNull
  public final MyTextView typeOfLoss;

  @NonNull
  public final MyTextView unitName;

  /**
   * Parameter order must match the single call in bind. Because 23 of the parameters are
   * MyTextView, two swapped arguments still compile and would silently bind each field to the
   * other's view.
   */
  private ActivityProtectionReviseEditedInfoBeforeSavingBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView buildingName, @NonNull LinearLayout chatAddMessage,
      @NonNull LinearLayout chatLayout, @NonNull MyTextView dateOfGivenAmount,
      @NonNull MyTextView dateOfInsurance, @NonNull MyTextView editInvoicePhotos,
      @NonNull MyTextView editLinks, @NonNull MyTextView editLossPhotos,
      @NonNull LinearLayout footerLayout, @NonNull MyTextView insuranceAcceptedAmount,
      @NonNull MyTextView insuranceAmount, @NonNull MyTextView insuranceNumber,
      @NonNull MyTextView insuranceNumberOnTitle, @NonNull MyTextView insuranceReasonText,
      @NonNull MyTextView insuranceStatusBackside, @NonNull RecyclerView invoicesPhotosRV,
      @NonNull RecyclerView linksRV, @NonNull LottieAnimationView loading,
      @NonNull MyTextView lossDescription, @NonNull RecyclerView lossPhotosRV,
      @NonNull LinearLayout reasonLayout, @NonNull MyTextView reservationNumber,
      @NonNull MyTextView toProtectionDetailsBeforeUploading,
      @NonNull FrameLayout topFrameLayout, @NonNull FrameLayout topLayout,
      @NonNull MyTextView transferAmount, @NonNull MyTextView transferCreationDate,
      @NonNull MyTextView transferDoneDate, @NonNull LinearLayout transferLayout,
      @NonNull MyTextView transferNumber, @NonNull MyTextView transferStatus,
      @NonNull MyTextView transferToAccountNumber, @NonNull MyTextView typeOfLoss,
      @NonNull MyTextView unitName) {
    // Plain reference assignments; constructing the binding changes nothing in the view tree.
    this.rootView = rootView;
    this.buildingName = buildingName;
    this.chatAddMessage = chatAddMessage;
    this.chatLayout = chatLayout;
    this.dateOfGivenAmount = dateOfGivenAmount;
    this.dateOfInsurance = dateOfInsurance;
    this.editInvoicePhotos = editInvoicePhotos;
    this.editLinks = editLinks;
    this.editLossPhotos = editLossPhotos;
    this.footerLayout = footerLayout;
    this.insuranceAcceptedAmount = insuranceAcceptedAmount;
    this.insuranceAmount = insuranceAmount;
    this.insuranceNumber = insuranceNumber;
    this.insuranceNumberOnTitle = insuranceNumberOnTitle;
    this.insuranceReasonText = insuranceReasonText;
    this.insuranceStatusBackside = insuranceStatusBackside;
    this.invoicesPhotosRV = invoicesPhotosRV;
    this.linksRV = linksRV;
    this.loading = loading;
    this.lossDescription = lossDescription;
    this.lossPhotosRV = lossPhotosRV;
    this.reasonLayout = reasonLayout;
    this.reservationNumber = reservationNumber;
    this.toProtectionDetailsBeforeUploading = toProtectionDetailsBeforeUploading;
    this.topFrameLayout = topFrameLayout;
    this.topLayout = topLayout;
    this.transferAmount = transferAmount;
    this.transferCreationDate = transferCreationDate;
    this.transferDoneDate = transferDoneDate;
    this.transferLayout = transferLayout;
    this.transferNumber = transferNumber;
    this.transferStatus = transferStatus;
    this.transferToAccountNumber = transferToAccountNumber;
    this.typeOfLoss = typeOfLoss;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, typed narrower than View so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivityProtectionReviseEditedInfoBeforeSavingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflater creates no layout parameters for the root; the
    // container that later receives it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionReviseEditedInfoBeforeSavingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The parent, if given, only
    // supplies layout parameters, the explicit addView below attaches, and bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_protection_revise_edited_info_before_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionReviseEditedInfoBeforeSavingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, not layout order. When several views
      // are absent, the message names the one whose field sorts first: with both building_name and
      // unit_name gone, building_name is reported.
      id = R.id.building_name;
      // findChildViewById is generic and the local's declared type is the target of an unchecked
      // cast. A view of another class under this id therefore throws ClassCastException at this
      // assignment rather than breaking out of the block.
      MyTextView buildingName = ViewBindings.findChildViewById(rootView, id);
      if (buildingName == null) {
        break missingId;
      }

      id = R.id.chat_add_message;
      LinearLayout chatAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatAddMessage == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.date_of_given_amount;
      MyTextView dateOfGivenAmount = ViewBindings.findChildViewById(rootView, id);
      if (dateOfGivenAmount == null) {
        break missingId;
      }

      id = R.id.date_of_insurance;
      MyTextView dateOfInsurance = ViewBindings.findChildViewById(rootView, id);
      if (dateOfInsurance == null) {
        break missingId;
      }

      id = R.id.edit_invoice_photos;
      MyTextView editInvoicePhotos = ViewBindings.findChildViewById(rootView, id);
      if (editInvoicePhotos == null) {
        break missingId;
      }

      id = R.id.edit_links;
      MyTextView editLinks = ViewBindings.findChildViewById(rootView, id);
      if (editLinks == null) {
        break missingId;
      }

      id = R.id.edit_loss_photos;
      MyTextView editLossPhotos = ViewBindings.findChildViewById(rootView, id);
      if (editLossPhotos == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.insurance_accepted_amount;
      MyTextView insuranceAcceptedAmount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAcceptedAmount == null) {
        break missingId;
      }

      id = R.id.insurance_amount;
      MyTextView insuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAmount == null) {
        break missingId;
      }

      id = R.id.insurance_number;
      MyTextView insuranceNumber = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumber == null) {
        break missingId;
      }

      id = R.id.insurance_number_on_title;
      MyTextView insuranceNumberOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumberOnTitle == null) {
        break missingId;
      }

      id = R.id.insurance_reason_text;
      MyTextView insuranceReasonText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceReasonText == null) {
        break missingId;
      }

      id = R.id.insurance_status_backside;
      MyTextView insuranceStatusBackside = ViewBindings.findChildViewById(rootView, id);
      if (insuranceStatusBackside == null) {
        break missingId;
      }

      id = R.id.invoices_photos_r_v;
      RecyclerView invoicesPhotosRV = ViewBindings.findChildViewById(rootView, id);
      if (invoicesPhotosRV == null) {
        break missingId;
      }

      id = R.id.links_r_v;
      RecyclerView linksRV = ViewBindings.findChildViewById(rootView, id);
      if (linksRV == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loss_description;
      MyTextView lossDescription = ViewBindings.findChildViewById(rootView, id);
      if (lossDescription == null) {
        break missingId;
      }

      id = R.id.loss_photos_r_v;
      RecyclerView lossPhotosRV = ViewBindings.findChildViewById(rootView, id);
      if (lossPhotosRV == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reservation_number;
      MyTextView reservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumber == null) {
        break missingId;
      }

      id = R.id.to_protection_details_before_uploading;
      MyTextView toProtectionDetailsBeforeUploading = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionDetailsBeforeUploading == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.transfer_amount;
      MyTextView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.transfer_creation_date;
      MyTextView transferCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (transferCreationDate == null) {
        break missingId;
      }

      id = R.id.transfer_done_date;
      MyTextView transferDoneDate = ViewBindings.findChildViewById(rootView, id);
      if (transferDoneDate == null) {
        break missingId;
      }

      id = R.id.transferLayout;
      LinearLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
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

      id = R.id.transfer_to_account_number;
      MyTextView transferToAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (transferToAccountNumber == null) {
        break missingId;
      }

      id = R.id.typeOfLoss;
      MyTextView typeOfLoss = ViewBindings.findChildViewById(rootView, id);
      if (typeOfLoss == null) {
        break missingId;
      }

      id = R.id.unit_name;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast demands that the layout's root element
      // be a LinearLayout, and argument order must follow the constructor's parameter list.
      return new ActivityProtectionReviseEditedInfoBeforeSavingBinding((LinearLayout) rootView,
          buildingName, chatAddMessage, chatLayout, dateOfGivenAmount, dateOfInsurance,
          editInvoicePhotos, editLinks, editLossPhotos, footerLayout, insuranceAcceptedAmount,
          insuranceAmount, insuranceNumber, insuranceNumberOnTitle, insuranceReasonText,
          insuranceStatusBackside, invoicesPhotosRV, linksRV, loading, lossDescription,
          lossPhotosRV, reasonLayout, reservationNumber, toProtectionDetailsBeforeUploading,
          topFrameLayout, topLayout, transferAmount, transferCreationDate, transferDoneDate,
          transferLayout, transferNumber, transferStatus, transferToAccountNumber, typeOfLoss,
          unitName);
    }
    // id still holds the value assigned just before the failing lookup; getResourceName turns it
    // into a package:id/name string. For example, a missing transfer_status yields a message
    // ending in :id/transfer_status.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists at this point, so a failed bind leaves nothing half-initialised
    // behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
