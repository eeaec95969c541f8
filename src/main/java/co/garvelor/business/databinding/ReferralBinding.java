/*
 * Holds typed references to the views of the referral layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind, and a
 * caller can also call bind directly on a view it has already inflated. bind resolves every
 * required child by id and either returns a fully populated binding or throws, naming the first id
 * it could not find. All fields are final and set once in the private constructor, so a binding
 * never changes which views it points to.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MySpinner;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every public field is marked non-null because bind only constructs the object after each lookup
 * has succeeded.
 */
public final class ReferralBinding implements ViewBinding {
  /**
   * The same object that bind received, narrowed to ConstraintLayout, and the value getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MySpinner chaletSpinner;

  @NonNull
  public final MyTextView couponDateTv;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final MyTextView couponTitleTv;

  @NonNull
  public final MyTextView createCodeTv;

  @NonNull
  public final MyEditText discountEt;

  @NonNull
  public final MySpinner downPaymentSpinner;

  @NonNull
  public final MyTextView downPaymentTypeTv;

  /**
   * The views named err are looked up like any other child; this class only exposes them and sets
   * no text or visibility on them.
   */
  @NonNull
  public final MyTextView errChalet;

  @NonNull
  public final MyTextView errDate;

  @NonNull
  public final MyTextView errDiscount;

  @NonNull
  public final MyTextView errLimit;

  @NonNull
  public final MyTextView errUnit;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Bound from the id loading_request; the field name is the camel-case form of that id.
   */
  @NonNull
  public final LoadingRequest loadingRequest;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final MyTextView noCouponTv;

  @NonNull
  public final RecyclerView referralRv;

  @NonNull
  public final LinearLayout unitLayout;

  @NonNull
  public final RecyclerView unitsRv;

  @NonNull
  public final MyEditText usageLimitEt;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ReferralBinding(@NonNull ConstraintLayout rootView, @NonNull MySpinner chaletSpinner,
      @NonNull MyTextView couponDateTv, @NonNull RecyclerView couponRv,
      @NonNull MyTextView couponTitleTv, @NonNull MyTextView createCodeTv,
      @NonNull MyEditText discountEt, @NonNull MySpinner downPaymentSpinner,
      @NonNull MyTextView downPaymentTypeTv, @NonNull MyTextView errChalet,
      @NonNull MyTextView errDate, @NonNull MyTextView errDiscount, @NonNull MyTextView errLimit,
      @NonNull MyTextView errUnit, @NonNull LottieAnimationView loading,
      @NonNull LoadingRequest loadingRequest, @NonNull NestedScrollView mainScroll,
      @NonNull MyTextView noCouponTv, @NonNull RecyclerView referralRv,
      @NonNull LinearLayout unitLayout, @NonNull RecyclerView unitsRv,
      @NonNull MyEditText usageLimitEt) {
    this.rootView = rootView;
    this.chaletSpinner = chaletSpinner;
    this.couponDateTv = couponDateTv;
    this.couponRv = couponRv;
    this.couponTitleTv = couponTitleTv;
    this.createCodeTv = createCodeTv;
    this.discountEt = discountEt;
    this.downPaymentSpinner = downPaymentSpinner;
    this.downPaymentTypeTv = downPaymentTypeTv;
    this.errChalet = errChalet;
    this.errDate = errDate;
    this.errDiscount = errDiscount;
    this.errLimit = errLimit;
    this.errUnit = errUnit;
    this.loading = loading;
    this.loadingRequest = loadingRequest;
    this.mainScroll = mainScroll;
    this.noCouponTv = noCouponTv;
    this.referralRv = referralRv;
    this.unitLayout = unitLayout;
    this.unitsRv = unitsRv;
    this.usageLimitEt = usageLimitEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout parameters can be built for it.
   * Attaching is done afterwards with addView, and only when attachToParent is true; in that case
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root as its starting point.
    View root = inflater.inflate(R.layout.referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one that
   * is absent. It succeeds only when rootView is a ConstraintLayout holding every id below;
   * otherwise it throws.
   */
  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, so control
    // falls through to the throw with id still holding the last resource tried.
    missingId: {
      id = R.id.chaletSpinner;
      // findChildViewById searches rootView's descendants but not rootView itself, and returns
      // null when the id is absent. The result is typed by the variable it is assigned to.
      MySpinner chaletSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chaletSpinner == null) {
        break missingId;
      }

      id = R.id.couponDateTv;
      MyTextView couponDateTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDateTv == null) {
        break missingId;
      }

      id = R.id.couponRv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.couponTitleTv;
      MyTextView couponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTv == null) {
        break missingId;
      }

      id = R.id.createCodeTv;
      MyTextView createCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (createCodeTv == null) {
        break missingId;
      }

      id = R.id.discountEt;
      MyEditText discountEt = ViewBindings.findChildViewById(rootView, id);
      if (discountEt == null) {
        break missingId;
      }

      id = R.id.downPaymentSpinner;
      MySpinner downPaymentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentSpinner == null) {
        break missingId;
      }

      id = R.id.downPaymentTypeTv;
      MyTextView downPaymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentTypeTv == null) {
        break missingId;
      }

      id = R.id.errChalet;
      MyTextView errChalet = ViewBindings.findChildViewById(rootView, id);
      if (errChalet == null) {
        break missingId;
      }

      id = R.id.errDate;
      MyTextView errDate = ViewBindings.findChildViewById(rootView, id);
      if (errDate == null) {
        break missingId;
      }

      id = R.id.errDiscount;
      MyTextView errDiscount = ViewBindings.findChildViewById(rootView, id);
      if (errDiscount == null) {
        break missingId;
      }

      id = R.id.errLimit;
      MyTextView errLimit = ViewBindings.findChildViewById(rootView, id);
      if (errLimit == null) {
        break missingId;
      }

      id = R.id.errUnit;
      MyTextView errUnit = ViewBindings.findChildViewById(rootView, id);
      if (errUnit == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_request;
      LoadingRequest loadingRequest = ViewBindings.findChildViewById(rootView, id);
      if (loadingRequest == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.noCouponTv;
      MyTextView noCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (noCouponTv == null) {
        break missingId;
      }

      id = R.id.referralRv;
      RecyclerView referralRv = ViewBindings.findChildViewById(rootView, id);
      if (referralRv == null) {
        break missingId;
      }

      id = R.id.unitLayout;
      LinearLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitLayout == null) {
        break missingId;
      }

      id = R.id.unitsRv;
      RecyclerView unitsRv = ViewBindings.findChildViewById(rootView, id);
      if (unitsRv == null) {
        break missingId;
      }

      id = R.id.usageLimitEt;
      MyEditText usageLimitEt = ViewBindings.findChildViewById(rootView, id);
      if (usageLimitEt == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast throws ClassCastException
      // if the layout's root is some other type.
      return new ReferralBinding((ConstraintLayout) rootView, chaletSpinner, couponDateTv, couponRv,
          couponTitleTv, createCodeTv, discountEt, downPaymentSpinner, downPaymentTypeTv, errChalet,
          errDate, errDiscount, errLimit, errUnit, loading, loadingRequest, mainScroll, noCouponTv,
          referralRv, unitLayout, unitsRv, usageLimitEt);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. For example,
    // a layout lacking only usageLimitEt passes every earlier check and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
