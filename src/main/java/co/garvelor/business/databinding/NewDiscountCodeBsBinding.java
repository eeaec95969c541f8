/*
 * Holds typed references to the views of the new_discount_code_bs layout, so callers never look
 * them up by id themselves. Both inflate overloads end in bind, and a caller can also pass an
 * existing root to bind directly. bind checks each required child in a fixed order, stops at the
 * first absent one and throws with its resource name. An instance is built only when every lookup
 * succeeds, so each public field is set once and is non-null afterwards. The root must be a
 * FrameLayout, and it is reachable through getRoot and also as designBottomSheet.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every field is final and is assigned only in the private constructor, which only bind calls, so
 * instances come from bind or inflate alone.
 */
public final class NewDiscountCodeBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MyTextView couponDateTv;

  @NonNull
  public final FrameLayout couponPercentage;

  @NonNull
  public final MyTextView couponPercentageET;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final MyTextView discountMaxPercentage;

  @NonNull
  public final CustomEditText discountNameET;

  @NonNull
  public final MyTextView errChalet;

  @NonNull
  public final MyTextView errDate;

  @NonNull
  public final MyTextView errDiscount;

  @NonNull
  public final MyTextView errDiscountName;

  @NonNull
  public final MyTextView errLimit;

  @NonNull
  public final MyTextView errUnit;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final MyTextView spinnerUnits;

  @NonNull
  public final LinearLayout unitLayout;

  @NonNull
  public final RecyclerView unitsRv;

  @NonNull
  public final CustomEditText usageLimitEt;

  /**
   * Private so an instance can only come from bind, which passes views it has already checked for
   * null; the arguments follow the field declaration order.
   */
  private NewDiscountCodeBsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull ImageView backArrow, @NonNull LinearLayout bottomBar, @NonNull ImageView close,
      @NonNull MyTextView couponDateTv, @NonNull FrameLayout couponPercentage,
      @NonNull MyTextView couponPercentageET, @NonNull FrameLayout designBottomSheet,
      @NonNull MyTextView discountMaxPercentage, @NonNull CustomEditText discountNameET,
      @NonNull MyTextView errChalet, @NonNull MyTextView errDate, @NonNull MyTextView errDiscount,
      @NonNull MyTextView errDiscountName, @NonNull MyTextView errLimit,
      @NonNull MyTextView errUnit, @NonNull LottieAnimationView loadingMainPage,
      @NonNull MyTextView next, @NonNull NestedScrollView scrollView,
      @NonNull NestedScrollView scrollView2, @NonNull MyTextView spinnerUnits,
      @NonNull LinearLayout unitLayout, @NonNull RecyclerView unitsRv,
      @NonNull CustomEditText usageLimitEt) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.backArrow = backArrow;
    this.bottomBar = bottomBar;
    this.close = close;
    this.couponDateTv = couponDateTv;
    this.couponPercentage = couponPercentage;
    this.couponPercentageET = couponPercentageET;
    this.designBottomSheet = designBottomSheet;
    this.discountMaxPercentage = discountMaxPercentage;
    this.discountNameET = discountNameET;
    this.errChalet = errChalet;
    this.errDate = errDate;
    this.errDiscount = errDiscount;
    this.errDiscountName = errDiscountName;
    this.errLimit = errLimit;
    this.errUnit = errUnit;
    this.loadingMainPage = loadingMainPage;
    this.next = next;
    this.scrollView = scrollView;
    this.scrollView2 = scrollView2;
    this.spinnerUnits = spinnerUnits;
    this.unitLayout = unitLayout;
    this.unitsRv = unitsRv;
    this.usageLimitEt = usageLimitEt;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static NewDiscountCodeBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params can be created from it, and
   * attachToRoot is always false there; attaching is a separate step afterwards.
   */
  @NonNull
  public static NewDiscountCodeBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_discount_code_bs, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException;
      // because attaching happens before bind, a bind failure leaves the root already added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDiscountCodeBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below with id still holding the
    // missing id; the return inside is the only normal exit.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the first one checked is
      // reported; for example, with errDate and unitsRv both missing, errDate is named.
      id = R.id.RmSheet;
      // A null result means no view with this id was found under rootView; the result is assigned
      // straight to the declared type, so a view of another class under this id fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.couponDateTv;
      MyTextView couponDateTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDateTv == null) {
        break missingId;
      }

      id = R.id.couponPercentage;
      FrameLayout couponPercentage = ViewBindings.findChildViewById(rootView, id);
      if (couponPercentage == null) {
        break missingId;
      }

      id = R.id.couponPercentageET;
      MyTextView couponPercentageET = ViewBindings.findChildViewById(rootView, id);
      if (couponPercentageET == null) {
        break missingId;
      }

      // The root serves as designBottomSheet, so no lookup happens, id is left unchanged and this
      // step cannot break out; a root that is not a FrameLayout throws ClassCastException at this
      // cast.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.discountMaxPercentage;
      MyTextView discountMaxPercentage = ViewBindings.findChildViewById(rootView, id);
      if (discountMaxPercentage == null) {
        break missingId;
      }

      id = R.id.discountNameET;
      CustomEditText discountNameET = ViewBindings.findChildViewById(rootView, id);
      if (discountNameET == null) {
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

      id = R.id.errDiscountName;
      MyTextView errDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (errDiscountName == null) {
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

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.spinnerUnits;
      MyTextView spinnerUnits = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnits == null) {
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
      CustomEditText usageLimitEt = ViewBindings.findChildViewById(rootView, id);
      if (usageLimitEt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field
      // and is the same object passed as designBottomSheet.
      return new NewDiscountCodeBsBinding((FrameLayout) rootView, RmSheet, backArrow, bottomBar,
          close, couponDateTv, couponPercentage, couponPercentageET, designBottomSheet,
          discountMaxPercentage, discountNameET, errChalet, errDate, errDiscount, errDiscountName,
          errLimit, errUnit, loadingMainPage, next, scrollView, scrollView2, spinnerUnits,
          unitLayout, unitsRv, usageLimitEt);
    }
    // id holds the lookup that failed, and getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, for example
    // "co.garvelor.business:id/errDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
