/*
 * Holds typed references to the views of the booking form layout, so callers reach them through
 * fields instead of repeated lookups. Instances come from one of the two inflate methods, which
 * build the view tree, or from bind when the tree already exists. Every path ends in bind, which
 * finds each required view inside the root and then either passes them all to the private
 * constructor or throws. Fields are final and set once, so each reference keeps pointing at the
 * same view for the life of the binding, and getRoot hands back the layout's top ConstraintLayout
 * for use as content view or as a child.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MyEditTextWithClear;
import co.garvelor.business.ui.customViews.MySpinner;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the root through getRoot
 * without knowing this concrete type.
 */
public final class ActivityNewEditBookingBinding implements ViewBinding {
  /**
   * Top of the inflated layout; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below holds a real view, because the private constructor is reached only
   * from bind after each lookup has succeeded.
   */
  @NonNull
  public final MyTextView addUnit2Tv;

  @NonNull
  public final MyTextView bankBtn;

  @NonNull
  public final MyTextView bookNow;

  @NonNull
  public final MyTextView cashBtn;

  @NonNull
  public final MyTextView chaletName;

  @NonNull
  public final MyTextView checkIn2tV;

  @NonNull
  public final MyEditTextWithClear discountTv;

  @NonNull
  public final MySpinner gPlusSpinner;

  @NonNull
  public final MyTextView garvelorPlusPaymentTypeTv;

  @NonNull
  public final AppCompatImageView imgBank;

  @NonNull
  public final AppCompatImageView imgCash;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout layoutGplus;

  /**
   * Two separate loading views are bound, a Lottie animation and a LoadingRequest; each one must
   * exist in the layout or bind fails.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LoadingRequest loading2;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Bound from the resource id national_id; the field uses the camelCase form, so renaming the id
   * in the layout means changing both this field and its lookup in bind.
   */
  @NonNull
  public final MyEditTextWithClear nationalId;

  @NonNull
  public final MyEditTextWithClear notes;

  @NonNull
  public final MyEditTextWithClear paid;

  @NonNull
  public final LinearLayout paymentTypeEditing;

  @NonNull
  public final MyEditText price;

  @NonNull
  public final MyTextView statusGplus;

  @NonNull
  public final MyTextView titleTv;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyEditTextWithClear userMobile;

  @NonNull
  public final MyEditTextWithClear userName;

  /**
   * Private so that every instance comes from bind, which passes only views found in rootView.
   * Many parameters share a type, so swapping two MyTextView or MyEditTextWithClear arguments
   * would still compile but silently bind the wrong view.
   */
  private ActivityNewEditBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView addUnit2Tv, @NonNull MyTextView bankBtn, @NonNull MyTextView bookNow,
      @NonNull MyTextView cashBtn, @NonNull MyTextView chaletName, @NonNull MyTextView checkIn2tV,
      @NonNull MyEditTextWithClear discountTv, @NonNull MySpinner gPlusSpinner,
      @NonNull MyTextView garvelorPlusPaymentTypeTv, @NonNull AppCompatImageView imgBank,
      @NonNull AppCompatImageView imgCash, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayout layoutGplus, @NonNull LottieAnimationView loading,
      @NonNull LoadingRequest loading2, @NonNull LinearLayout mainLayout,
      @NonNull MyEditTextWithClear nationalId, @NonNull MyEditTextWithClear notes,
      @NonNull MyEditTextWithClear paid, @NonNull LinearLayout paymentTypeEditing,
      @NonNull MyEditText price, @NonNull MyTextView statusGplus, @NonNull MyTextView titleTv,
      @NonNull FrameLayout topFrameLayout, @NonNull MyEditTextWithClear userMobile,
      @NonNull MyEditTextWithClear userName) {
    this.rootView = rootView;
    this.addUnit2Tv = addUnit2Tv;
    this.bankBtn = bankBtn;
    this.bookNow = bookNow;
    this.cashBtn = cashBtn;
    this.chaletName = chaletName;
    this.checkIn2tV = checkIn2tV;
    this.discountTv = discountTv;
    this.gPlusSpinner = gPlusSpinner;
    this.garvelorPlusPaymentTypeTv = garvelorPlusPaymentTypeTv;
    this.imgBank = imgBank;
    this.imgCash = imgCash;
    this.imgClose = imgClose;
    this.layoutGplus = layoutGplus;
    this.loading = loading;
    this.loading2 = loading2;
    this.mainLayout = mainLayout;
    this.nationalId = nationalId;
    this.notes = notes;
    this.paid = paid;
    this.paymentTypeEditing = paymentTypeEditing;
    this.price = price;
    this.statusGplus = statusGplus;
    this.titleTv = titleTv;
    this.topFrameLayout = topFrameLayout;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEditBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that install the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEditBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns this layout's own root rather
    // than the parent, which is the view bind needs; a given parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_new_edit_booking, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required view in a fixed order and stops at the first one
   * absent. rootView must itself be a ConstraintLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityNewEditBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, leaving id set to the
    // view not found; only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.addUnit2Tv;
      MyTextView addUnit2Tv = ViewBindings.findChildViewById(rootView, id);
      if (addUnit2Tv == null) {
        break missingId;
      }

      id = R.id.bankBtn;
      MyTextView bankBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankBtn == null) {
        break missingId;
      }

      id = R.id.bookNow;
      MyTextView bookNow = ViewBindings.findChildViewById(rootView, id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.cashBtn;
      MyTextView cashBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashBtn == null) {
        break missingId;
      }

      id = R.id.chaletName;
      MyTextView chaletName = ViewBindings.findChildViewById(rootView, id);
      if (chaletName == null) {
        break missingId;
      }

      id = R.id.checkIn2tV;
      MyTextView checkIn2tV = ViewBindings.findChildViewById(rootView, id);
      if (checkIn2tV == null) {
        break missingId;
      }

      id = R.id.discountTv;
      MyEditTextWithClear discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.gPlusSpinner;
      MySpinner gPlusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gPlusSpinner == null) {
        break missingId;
      }

      id = R.id.garvelorPlusPaymentTypeTv;
      MyTextView garvelorPlusPaymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (garvelorPlusPaymentTypeTv == null) {
        break missingId;
      }

      id = R.id.imgBank;
      AppCompatImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.imgCash;
      AppCompatImageView imgCash = ViewBindings.findChildViewById(rootView, id);
      if (imgCash == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutGplus;
      LinearLayout layoutGplus = ViewBindings.findChildViewById(rootView, id);
      if (layoutGplus == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading2;
      LoadingRequest loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.national_id;
      MyEditTextWithClear nationalId = ViewBindings.findChildViewById(rootView, id);
      if (nationalId == null) {
        break missingId;
      }

      id = R.id.notes;
      MyEditTextWithClear notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.paid;
      MyEditTextWithClear paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      id = R.id.payment_type_editing;
      LinearLayout paymentTypeEditing = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeEditing == null) {
        break missingId;
      }

      id = R.id.price;
      MyEditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.statusGplus;
      MyTextView statusGplus = ViewBindings.findChildViewById(rootView, id);
      if (statusGplus == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      MyEditTextWithClear userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      MyEditTextWithClear userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups have succeeded.
      return new ActivityNewEditBookingBinding((ConstraintLayout) rootView, addUnit2Tv, bankBtn,
          bookNow, cashBtn, chaletName, checkIn2tV, discountTv, gPlusSpinner,
          garvelorPlusPaymentTypeTv, imgBank, imgCash, imgClose, layoutGplus, loading, loading2,
          mainLayout, nationalId, notes, paid, paymentTypeEditing, price, statusGplus, titleTv,
          topFrameLayout, userMobile, userName);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry; if bankBtn
    // were absent, for example, the message would end in :id/bankBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null makes a layout that lacks a required view break at
    // bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
