/*
 * Holds typed references to the views of the coupon_row layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the two inflate overloads or hand an already
 * inflated view to bind. Both paths end in bind, which looks up thirteen child views by ID and
 * passes them with the root to the private constructor. Once an instance exists, every public
 * field points at a view of that one inflated tree, so a binding belongs with the root it was
 * built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MySwitcher;

public final class CouponRowBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout because bind casts the passed view to that type;
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addPromoCode;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout chaletsAndUnitsLayout;

  @NonNull
  public final MyTextView chaletsAndUnitsTv;

  @NonNull
  public final MyTextView copyOrNoPromos;

  @NonNull
  public final LinearLayout coupon1Layout;

  @NonNull
  public final MyTextView couponTextTv;

  @NonNull
  public final LinearLayout discountIntro;

  @NonNull
  public final MyTextView endDateTv;

  @NonNull
  public final FrameLayout frameSwitcher;

  /**
   * Typed as MySwitcher, so the view under switcher_coupon must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySwitcher switcherCoupon;

  @NonNull
  public final MyTextView typeAndValueTv;

  @NonNull
  public final MyTextView usedTimesTv;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing.
   */
  private CouponRowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addPromoCode,
      @NonNull ImageView arrow, @NonNull LinearLayout chaletsAndUnitsLayout,
      @NonNull MyTextView chaletsAndUnitsTv, @NonNull MyTextView copyOrNoPromos,
      @NonNull LinearLayout coupon1Layout, @NonNull MyTextView couponTextTv,
      @NonNull LinearLayout discountIntro, @NonNull MyTextView endDateTv,
      @NonNull FrameLayout frameSwitcher, @NonNull MySwitcher switcherCoupon,
      @NonNull MyTextView typeAndValueTv, @NonNull MyTextView usedTimesTv) {
    this.rootView = rootView;
    this.addPromoCode = addPromoCode;
    this.arrow = arrow;
    this.chaletsAndUnitsLayout = chaletsAndUnitsLayout;
    this.chaletsAndUnitsTv = chaletsAndUnitsTv;
    this.copyOrNoPromos = copyOrNoPromos;
    this.coupon1Layout = coupon1Layout;
    this.couponTextTv = couponTextTv;
    this.discountIntro = discountIntro;
    this.endDateTv = endDateTv;
    this.frameSwitcher = frameSwitcher;
    this.switcherCoupon = switcherCoupon;
    this.typeAndValueTv = typeAndValueTv;
    this.usedTimesTv = usedTimesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but always with false;
    // attaching is done explicitly below instead.
    View root = inflater.inflate(R.layout.coupon_row, parent, false);
    // With attachToParent true, parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CouponRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // IDs are checked in this fixed order; if both add_promo_code and arrow are absent, only
      // add_promo_code is reported.
      id = R.id.add_promo_code;
      FrameLayout addPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCode == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.chalets_and_units_layout;
      LinearLayout chaletsAndUnitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chaletsAndUnitsLayout == null) {
        break missingId;
      }

      id = R.id.chalets_and_units_tv;
      MyTextView chaletsAndUnitsTv = ViewBindings.findChildViewById(rootView, id);
      if (chaletsAndUnitsTv == null) {
        break missingId;
      }

      id = R.id.copy_or_no_promos;
      MyTextView copyOrNoPromos = ViewBindings.findChildViewById(rootView, id);
      if (copyOrNoPromos == null) {
        break missingId;
      }

      id = R.id.coupon_1_layout;
      LinearLayout coupon1Layout = ViewBindings.findChildViewById(rootView, id);
      if (coupon1Layout == null) {
        break missingId;
      }

      id = R.id.coupon_text_tv;
      MyTextView couponTextTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTextTv == null) {
        break missingId;
      }

      id = R.id.discount_intro;
      LinearLayout discountIntro = ViewBindings.findChildViewById(rootView, id);
      if (discountIntro == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      MyTextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.frame_switcher;
      FrameLayout frameSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (frameSwitcher == null) {
        break missingId;
      }

      id = R.id.switcher_coupon;
      MySwitcher switcherCoupon = ViewBindings.findChildViewById(rootView, id);
      if (switcherCoupon == null) {
        break missingId;
      }

      id = R.id.type_and_value_tv;
      MyTextView typeAndValueTv = ViewBindings.findChildViewById(rootView, id);
      if (typeAndValueTv == null) {
        break missingId;
      }

      id = R.id.used_times_tv;
      MyTextView usedTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (usedTimesTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new CouponRowBinding((LinearLayout) rootView, addPromoCode, arrow,
          chaletsAndUnitsLayout, chaletsAndUnitsTv, copyOrNoPromos, coupon1Layout, couponTextTv,
          discountIntro, endDateTv, frameSwitcher, switcherCoupon, typeAndValueTv, usedTimesTv);
    }
    // id still holds the ID whose lookup failed, because each break follows its own lookup
    // directly; its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
