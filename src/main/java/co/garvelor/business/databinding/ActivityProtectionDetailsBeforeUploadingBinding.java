/*
 * Wraps the view tree inflated from R.layout.activity_protection_details_before_uploading and
 * exposes its seventeen child views as typed final fields, so callers skip repeated lookups. Both
 * inflate overloads end in bind, which resolves every child by id and is the only caller of the
 * private constructor. Because bind throws before constructing whenever a child is absent, every
 * public field holds a non-null view once an instance exists. An instance keeps no state beyond
 * these references, and getRoot hands back the LinearLayout that contains them all.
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

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityProtectionDetailsBeforeUploadingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView allLayout;

  @NonNull
  public final MyTextView buildingName;

  @NonNull
  public final MyTextView dateOfInsurance;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MyTextView insuranceAmount;

  @NonNull
  public final MyTextView insuranceNumber;

  @NonNull
  public final RecyclerView invoicesPhotosRV;

  @NonNull
  public final RecyclerView linksRV;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView lossDescription;

  @NonNull
  public final RecyclerView lossPhotosRV;

  /**
   * Declared as a plain View, so the layout may put any view class under this id without a change
   * to the field's type.
   */
  @NonNull
  public final View progressV;

  @NonNull
  public final MyTextView reservationNumber;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyTextView typeOfLoss;

  @NonNull
  public final MyTextView unitName;

  @NonNull
  public final MyTextView uploadInsuranceTicket;

  /**
   * Private, so bind is the only way to obtain an instance. It stores the references exactly as
   * given and checks nothing itself, relying on bind to have rejected nulls first.
   */
  private ActivityProtectionDetailsBeforeUploadingBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView allLayout, @NonNull MyTextView buildingName,
      @NonNull MyTextView dateOfInsurance, @NonNull LinearLayout footerLayout,
      @NonNull MyTextView insuranceAmount, @NonNull MyTextView insuranceNumber,
      @NonNull RecyclerView invoicesPhotosRV, @NonNull RecyclerView linksRV,
      @NonNull LottieAnimationView loading, @NonNull MyTextView lossDescription,
      @NonNull RecyclerView lossPhotosRV, @NonNull View progressV,
      @NonNull MyTextView reservationNumber, @NonNull FrameLayout topFrameLayout,
      @NonNull MyTextView typeOfLoss, @NonNull MyTextView unitName,
      @NonNull MyTextView uploadInsuranceTicket) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.buildingName = buildingName;
    this.dateOfInsurance = dateOfInsurance;
    this.footerLayout = footerLayout;
    this.insuranceAmount = insuranceAmount;
    this.insuranceNumber = insuranceNumber;
    this.invoicesPhotosRV = invoicesPhotosRV;
    this.linksRV = linksRV;
    this.loading = loading;
    this.lossDescription = lossDescription;
    this.lossPhotosRV = lossPhotosRV;
    this.progressV = progressV;
    this.reservationNumber = reservationNumber;
    this.topFrameLayout = topFrameLayout;
    this.typeOfLoss = typeOfLoss;
    this.unitName = unitName;
    this.uploadInsuranceTicket = uploadInsuranceTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no layout parent and the
   * caller must place it somewhere itself.
   */
  @NonNull
  public static ActivityProtectionDetailsBeforeUploadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionDetailsBeforeUploadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params that suit it, but
    // attaching is forced off here. With attaching on, the inflater would return the parent
    // instead of the layout's own root, so the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_protection_details_before_uploading, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child beneath rootView in a fixed order, from allLayout through
   * uploadInsuranceTicket, and stops at the first one that is absent. If a layout lacked both
   * loading and unitName, only loading would be reported, because its check comes first.
   */
  @NonNull
  public static ActivityProtectionDetailsBeforeUploadingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in `id` for the error below.
    int id;
    missingId: {
      id = R.id.allLayout;
      NestedScrollView allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.buildingName;
      MyTextView buildingName = ViewBindings.findChildViewById(rootView, id);
      if (buildingName == null) {
        break missingId;
      }

      id = R.id.dateOfInsurance;
      MyTextView dateOfInsurance = ViewBindings.findChildViewById(rootView, id);
      if (dateOfInsurance == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.insuranceAmount;
      MyTextView insuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAmount == null) {
        break missingId;
      }

      id = R.id.insuranceNumber;
      MyTextView insuranceNumber = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumber == null) {
        break missingId;
      }

      id = R.id.invoicesPhotosRV;
      RecyclerView invoicesPhotosRV = ViewBindings.findChildViewById(rootView, id);
      if (invoicesPhotosRV == null) {
        break missingId;
      }

      id = R.id.linksRV;
      RecyclerView linksRV = ViewBindings.findChildViewById(rootView, id);
      if (linksRV == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lossDescription;
      MyTextView lossDescription = ViewBindings.findChildViewById(rootView, id);
      if (lossDescription == null) {
        break missingId;
      }

      id = R.id.lossPhotosRV;
      RecyclerView lossPhotosRV = ViewBindings.findChildViewById(rootView, id);
      if (lossPhotosRV == null) {
        break missingId;
      }

      id = R.id.progressV;
      View progressV = ViewBindings.findChildViewById(rootView, id);
      if (progressV == null) {
        break missingId;
      }

      id = R.id.reservationNumber;
      MyTextView reservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumber == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.typeOfLoss;
      MyTextView typeOfLoss = ViewBindings.findChildViewById(rootView, id);
      if (typeOfLoss == null) {
        break missingId;
      }

      id = R.id.unitName;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.uploadInsuranceTicket;
      MyTextView uploadInsuranceTicket = ViewBindings.findChildViewById(rootView, id);
      if (uploadInsuranceTicket == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout. A root of any other class fails here with a
      // ClassCastException instead of the missing-view message.
      return new ActivityProtectionDetailsBeforeUploadingBinding((LinearLayout) rootView, allLayout,
          buildingName, dateOfInsurance, footerLayout, insuranceAmount, insuranceNumber,
          invoicesPhotosRV, linksRV, loading, lossDescription, lossPhotosRV, progressV,
          reservationNumber, topFrameLayout, typeOfLoss, unitName, uploadInsuranceTicket);
    }
    // Turns the numeric id back into its full resource name, in the form package:id/entry, so the
    // message names the absent view, for example ending in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller can never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
