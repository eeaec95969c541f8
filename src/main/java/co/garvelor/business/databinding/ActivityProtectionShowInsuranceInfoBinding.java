/*
 * Binds the views of the activity_protection_show_insurance_info layout to typed, non-null fields,
 * so callers reach each one without their own lookups. Control runs from inflate to bind to the
 * private constructor. The two-argument inflate builds the tree and hands its root to bind. bind
 * resolves forty child ids in a fixed order and passes them, with the root, to the constructor
 * only when every one was found. The root must be a LinearLayout because bind casts it. Instances
 * share no state, and each call builds a new holder.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final,
 * so a holder never changes after construction.
 */
public final class ActivityProtectionShowInsuranceInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the descendant whose id has the same name. None can be null once
   * constructed, because bind throws before calling the constructor if any lookup fails.
   */
  @NonNull
  public final MyTextView addCommentTv;

  @NonNull
  public final NestedScrollView allLayout;

  @NonNull
  public final MyTextView buildingName;

  @NonNull
  public final LinearLayout chatAddMessage;

  @NonNull
  public final LinearLayout chatLayout;

  /**
   * Declared as CustomEditText, so the layout element with this id must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomEditText commentEt;

  @NonNull
  public final RecyclerView commentsRv;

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

  @NonNull
  public final LinearLayout innerCommentsLayout;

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
  public final MyTextView insuranceStatus;

  @NonNull
  public final MyTextView insuranceStatusBackside;

  @NonNull
  public final RecyclerView invoicesPhotosRV;

  @NonNull
  public final RecyclerView linksRV;

  /**
   * loading is a LottieAnimationView and loadingRequest a LoadingRequest. They are separate
   * children found by separate ids.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LoadingRequest loadingRequest;

  @NonNull
  public final MyTextView lossDescription;

  @NonNull
  public final RecyclerView lossPhotosRV;

  @NonNull
  public final MyTextView noChatMessages;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final MyTextView reservationNumber;

  /**
   * topFrameLayout and topLayout are both FrameLayout. Code that swaps them still compiles but
   * drives the other view.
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
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null. The parameter order must match the argument list in bind's return statement. Most
   * parameters share the MyTextView type, so a swapped pair would compile silently.
   */
  private ActivityProtectionShowInsuranceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView addCommentTv, @NonNull NestedScrollView allLayout,
      @NonNull MyTextView buildingName, @NonNull LinearLayout chatAddMessage,
      @NonNull LinearLayout chatLayout, @NonNull CustomEditText commentEt,
      @NonNull RecyclerView commentsRv, @NonNull MyTextView dateOfGivenAmount,
      @NonNull MyTextView dateOfInsurance, @NonNull MyTextView editInvoicePhotos,
      @NonNull MyTextView editLinks, @NonNull MyTextView editLossPhotos,
      @NonNull LinearLayout innerCommentsLayout, @NonNull MyTextView insuranceAcceptedAmount,
      @NonNull MyTextView insuranceAmount, @NonNull MyTextView insuranceNumber,
      @NonNull MyTextView insuranceNumberOnTitle, @NonNull MyTextView insuranceReasonText,
      @NonNull MyTextView insuranceStatus, @NonNull MyTextView insuranceStatusBackside,
      @NonNull RecyclerView invoicesPhotosRV, @NonNull RecyclerView linksRV,
      @NonNull LottieAnimationView loading, @NonNull LoadingRequest loadingRequest,
      @NonNull MyTextView lossDescription, @NonNull RecyclerView lossPhotosRV,
      @NonNull MyTextView noChatMessages, @NonNull LinearLayout reasonLayout,
      @NonNull MyTextView reservationNumber, @NonNull FrameLayout topFrameLayout,
      @NonNull FrameLayout topLayout, @NonNull MyTextView transferAmount,
      @NonNull MyTextView transferCreationDate, @NonNull MyTextView transferDoneDate,
      @NonNull LinearLayout transferLayout, @NonNull MyTextView transferNumber,
      @NonNull MyTextView transferStatus, @NonNull MyTextView transferToAccountNumber,
      @NonNull MyTextView typeOfLoss, @NonNull MyTextView unitName) {
    // Stores the references as given, so the fields point into the live view tree and changes made
    // through them show in that tree.
    this.rootView = rootView;
    this.addCommentTv = addCommentTv;
    this.allLayout = allLayout;
    this.buildingName = buildingName;
    this.chatAddMessage = chatAddMessage;
    this.chatLayout = chatLayout;
    this.commentEt = commentEt;
    this.commentsRv = commentsRv;
    this.dateOfGivenAmount = dateOfGivenAmount;
    this.dateOfInsurance = dateOfInsurance;
    this.editInvoicePhotos = editInvoicePhotos;
    this.editLinks = editLinks;
    this.editLossPhotos = editLossPhotos;
    this.innerCommentsLayout = innerCommentsLayout;
    this.insuranceAcceptedAmount = insuranceAcceptedAmount;
    this.insuranceAmount = insuranceAmount;
    this.insuranceNumber = insuranceNumber;
    this.insuranceNumberOnTitle = insuranceNumberOnTitle;
    this.insuranceReasonText = insuranceReasonText;
    this.insuranceStatus = insuranceStatus;
    this.insuranceStatusBackside = insuranceStatusBackside;
    this.invoicesPhotosRV = invoicesPhotosRV;
    this.linksRV = linksRV;
    this.loading = loading;
    this.loadingRequest = loadingRequest;
    this.lossDescription = lossDescription;
    this.lossPhotosRV = lossPhotosRV;
    this.noChatMessages = noChatMessages;
    this.reasonLayout = reasonLayout;
    this.reservationNumber = reservationNumber;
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

  /**
   * Returns the LinearLayout that bind received, so callers can add or show the whole inflated
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityProtectionShowInsuranceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionShowInsuranceInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build LayoutParams of the parent's
    // type from the root's layout_ attributes without adding the view. Attachment, when asked for,
    // happens separately just below.
    View root = inflater.inflate(co.garvelor.business.R.layout.activity_protection_show_insurance_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, but it searches only below the inflated root, so views
    // already in the parent are never matched.
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds these ids, not only one made by inflate. The root itself
   * is not matched against the ids, only its descendants.
   */
  @NonNull
  public static ActivityProtectionShowInsuranceInfoBinding bind(@NonNull View rootView) {
    // Each view is looked up among the root's children; the first missing one
    // raises a NullPointerException naming its id.
    int id;
    // A break from this labeled block skips the return and lands on the error code after the
    // block. id still holds the last id tried, which is what the message reports.
    missingId: {
      // Lookups run in the alphabetical order of the field names. For example, if both topLayout
      // and unitName are absent, topLayout is tried first, its name is reported, and unitName is
      // never searched.
      id = co.garvelor.business.R.id.addCommentTv;
      // findChildViewById is generic, so the assignment casts the found view to MyTextView. A view
      // of another class under this id throws ClassCastException here instead of returning null.
      MyTextView addCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (addCommentTv == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.allLayout;
      NestedScrollView allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.buildingName;
      MyTextView buildingName = ViewBindings.findChildViewById(rootView, id);
      if (buildingName == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.chatAddMessage;
      LinearLayout chatAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatAddMessage == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.chatLayout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.commentEt;
      CustomEditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.commentsRv;
      // A RecyclerView found here has no adapter or layout manager set by this class; wiring them
      // is left to the caller.
      RecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.dateOfGivenAmount;
      MyTextView dateOfGivenAmount = ViewBindings.findChildViewById(rootView, id);
      if (dateOfGivenAmount == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.dateOfInsurance;
      MyTextView dateOfInsurance = ViewBindings.findChildViewById(rootView, id);
      if (dateOfInsurance == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.editInvoicePhotos;
      MyTextView editInvoicePhotos = ViewBindings.findChildViewById(rootView, id);
      if (editInvoicePhotos == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.editLinks;
      MyTextView editLinks = ViewBindings.findChildViewById(rootView, id);
      if (editLinks == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.editLossPhotos;
      MyTextView editLossPhotos = ViewBindings.findChildViewById(rootView, id);
      if (editLossPhotos == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.innerCommentsLayout;
      LinearLayout innerCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerCommentsLayout == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.insuranceAcceptedAmount;
      MyTextView insuranceAcceptedAmount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAcceptedAmount == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.insuranceAmount;
      MyTextView insuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAmount == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.insuranceNumber;
      MyTextView insuranceNumber = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumber == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.insuranceNumberOnTitle;
      MyTextView insuranceNumberOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumberOnTitle == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.insuranceReasonText;
      MyTextView insuranceReasonText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceReasonText == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.insuranceStatus;
      MyTextView insuranceStatus = ViewBindings.findChildViewById(rootView, id);
      if (insuranceStatus == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.insuranceStatusBackside;
      MyTextView insuranceStatusBackside = ViewBindings.findChildViewById(rootView, id);
      if (insuranceStatusBackside == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.invoicesPhotosRV;
      RecyclerView invoicesPhotosRV = ViewBindings.findChildViewById(rootView, id);
      if (invoicesPhotosRV == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.linksRV;
      RecyclerView linksRV = ViewBindings.findChildViewById(rootView, id);
      if (linksRV == null) {
        break missingId;
      }

      // loading is checked before loadingRequest. If both are missing, only loading is named.
      id = co.garvelor.business.R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.loadingRequest;
      LoadingRequest loadingRequest = ViewBindings.findChildViewById(rootView, id);
      if (loadingRequest == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.lossDescription;
      MyTextView lossDescription = ViewBindings.findChildViewById(rootView, id);
      if (lossDescription == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.lossPhotosRV;
      RecyclerView lossPhotosRV = ViewBindings.findChildViewById(rootView, id);
      if (lossPhotosRV == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.noChatMessages;
      MyTextView noChatMessages = ViewBindings.findChildViewById(rootView, id);
      if (noChatMessages == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.reasonLayout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.reservationNumber;
      MyTextView reservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumber == null) {
        break missingId;
      }

      // The two FrameLayout ids are checked one after the other. A layout that has only one of
      // them still fails at the other.
      id = co.garvelor.business.R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.transferAmount;
      MyTextView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.transferCreationDate;
      MyTextView transferCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (transferCreationDate == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.transferDoneDate;
      MyTextView transferDoneDate = ViewBindings.findChildViewById(rootView, id);
      if (transferDoneDate == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.transferLayout;
      LinearLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.transferNumber;
      MyTextView transferNumber = ViewBindings.findChildViewById(rootView, id);
      if (transferNumber == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.transferStatus;
      MyTextView transferStatus = ViewBindings.findChildViewById(rootView, id);
      if (transferStatus == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.transferToAccountNumber;
      MyTextView transferToAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (transferToAccountNumber == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.typeOfLoss;
      MyTextView typeOfLoss = ViewBindings.findChildViewById(rootView, id);
      if (typeOfLoss == null) {
        break missingId;
      }

      // unitName is the last check. Reaching the return below means all forty lookups succeeded.
      id = co.garvelor.business.R.id.unitName;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // The cast is not covered by the lookups above. A root of any other class throws
      // ClassCastException here, after every child was found.
      return new ActivityProtectionShowInsuranceInfoBinding((LinearLayout) rootView, addCommentTv,
          allLayout, buildingName, chatAddMessage, chatLayout, commentEt, commentsRv,
          dateOfGivenAmount, dateOfInsurance, editInvoicePhotos, editLinks, editLossPhotos,
          innerCommentsLayout, insuranceAcceptedAmount, insuranceAmount, insuranceNumber,
          insuranceNumberOnTitle, insuranceReasonText, insuranceStatus, insuranceStatusBackside,
          invoicesPhotosRV, linksRV, loading, loadingRequest, lossDescription, lossPhotosRV,
          noChatMessages, reasonLayout, reservationNumber, topFrameLayout, topLayout, transferAmount,
          transferCreationDate, transferDoneDate, transferLayout, transferNumber, transferStatus,
          transferToAccountNumber, typeOfLoss, unitName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message ends in something like id/commentsRv rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. A bad layout fails at bind
    // time rather than through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
