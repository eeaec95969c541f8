/*
 * Holds typed references to the views of the reg_building_prices_activity layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which builds the layout from resources and
 * hands the new root to bind, or from bind directly on a view tree built elsewhere. bind looks up
 * all 26 child views by id in a fixed order. Only if every one is present does it pass them with
 * the root to the private constructor; the first absent id ends the search and raises an exception
 * naming it. All fields are final, so an instance keeps the same views for its lifetime.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;
import co.garvelor.business.ui.customViews.MySwitcher;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public final class RegBuildingPricesActivityBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot; bind casts the view it
   * receives to LinearLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view with the matching id in this layout; bind finds all of
   * them before the constructor runs, so none is null on a built instance.
   */
  @NonNull
  public final MyTextView categoryTv;

  @NonNull
  public final CustomEditText downPaymentEt;

  @NonNull
  public final MyTextView downPaymentMinus;

  @NonNull
  public final MyTextView downPaymentPlus;

  @NonNull
  public final TextView errUnitsTv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomEditText fridayEt;

  @NonNull
  public final IndicatorStayLayout indicator;

  @NonNull
  public final CustomEditText midWeekEt;

  @NonNull
  public final CustomEditText monthlyDiscountRegEt;

  @NonNull
  public final MyTextView monthlyPrice;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final MyTextView recommendedMonthlyPercentage;

  @NonNull
  public final MyTextView recommendedWeeklyPercentage;

  @NonNull
  public final CustomEditText saturdayEt;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final MyTextView showMore;

  @NonNull
  public final MySwitcher switcherWeeklyAndMonthly;

  @NonNull
  public final MyTextView textLessOrMore;

  @NonNull
  public final CustomEditText thursdayEt;

  @NonNull
  public final MyTextView weeklyAndMonthlyBody;

  @NonNull
  public final LinearLayout weeklyAndMonthlyLayout;

  @NonNull
  public final CustomEditText weeklyDiscountRegEt;

  @NonNull
  public final MyTextView weeklyPrice;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores them.
   */
  private RegBuildingPricesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView categoryTv, @NonNull CustomEditText downPaymentEt,
      @NonNull MyTextView downPaymentMinus, @NonNull MyTextView downPaymentPlus,
      @NonNull TextView errUnitsTv, @NonNull LinearLayout footerLayout,
      @NonNull FrameLayout frameLayout, @NonNull CustomEditText fridayEt,
      @NonNull IndicatorStayLayout indicator, @NonNull CustomEditText midWeekEt,
      @NonNull CustomEditText monthlyDiscountRegEt, @NonNull MyTextView monthlyPrice,
      @NonNull NestedScrollView nestedScroll, @NonNull MyTextView next,
      @NonNull MyTextView recommendedMonthlyPercentage,
      @NonNull MyTextView recommendedWeeklyPercentage, @NonNull CustomEditText saturdayEt,
      @NonNull IndicatorSeekBar seekBar, @NonNull MyTextView showMore,
      @NonNull MySwitcher switcherWeeklyAndMonthly, @NonNull MyTextView textLessOrMore,
      @NonNull CustomEditText thursdayEt, @NonNull MyTextView weeklyAndMonthlyBody,
      @NonNull LinearLayout weeklyAndMonthlyLayout, @NonNull CustomEditText weeklyDiscountRegEt,
      @NonNull MyTextView weeklyPrice) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.downPaymentEt = downPaymentEt;
    this.downPaymentMinus = downPaymentMinus;
    this.downPaymentPlus = downPaymentPlus;
    this.errUnitsTv = errUnitsTv;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.fridayEt = fridayEt;
    this.indicator = indicator;
    this.midWeekEt = midWeekEt;
    this.monthlyDiscountRegEt = monthlyDiscountRegEt;
    this.monthlyPrice = monthlyPrice;
    this.nestedScroll = nestedScroll;
    this.next = next;
    this.recommendedMonthlyPercentage = recommendedMonthlyPercentage;
    this.recommendedWeeklyPercentage = recommendedWeeklyPercentage;
    this.saturdayEt = saturdayEt;
    this.seekBar = seekBar;
    this.showMore = showMore;
    this.switcherWeeklyAndMonthly = switcherWeeklyAndMonthly;
    this.textLessOrMore = textLessOrMore;
    this.thursdayEt = thursdayEt;
    this.weeklyAndMonthlyBody = weeklyAndMonthlyBody;
    this.weeklyAndMonthlyLayout = weeklyAndMonthlyLayout;
    this.weeklyDiscountRegEt = weeklyDiscountRegEt;
    this.weeklyPrice = weeklyPrice;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a container and
   * adding it anywhere is left to the caller.
   */
  @NonNull
  public static RegBuildingPricesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static RegBuildingPricesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params for the root from it, while attachToRoot
    // false makes inflate return this layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.reg_building_prices_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so bind always searches the freshly inflated tree whether or not it
    // was attached.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout; it requires rootView to be a LinearLayout and
   * every listed id to be present beneath it.
   */
  @NonNull
  public static RegBuildingPricesActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block with id still set to the id just
    // tried, so the code after the block knows which view was absent; the return inside runs only
    // when all 26 lookups succeed.
    missingId: {
      // Lookups search beneath rootView, not rootView itself, and each result goes into a typed
      // local, so a view with the right id but a different class fails with ClassCastException
      // here instead of taking the null path.
      id = R.id.categoryTv;
      MyTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.downPaymentEt;
      CustomEditText downPaymentEt = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentEt == null) {
        break missingId;
      }

      id = R.id.downPaymentMinus;
      MyTextView downPaymentMinus = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentMinus == null) {
        break missingId;
      }

      id = R.id.downPaymentPlus;
      MyTextView downPaymentPlus = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentPlus == null) {
        break missingId;
      }

      id = R.id.errUnitsTv;
      TextView errUnitsTv = ViewBindings.findChildViewById(rootView, id);
      if (errUnitsTv == null) {
        break missingId;
      }

      // The order of lookups decides which id the message names when several are absent: with both
      // footerLayout and weeklyPrice missing, the break here leaves id at R.id.footerLayout and
      // weeklyPrice is never searched.
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fridayEt;
      CustomEditText fridayEt = ViewBindings.findChildViewById(rootView, id);
      if (fridayEt == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorStayLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.midWeekEt;
      CustomEditText midWeekEt = ViewBindings.findChildViewById(rootView, id);
      if (midWeekEt == null) {
        break missingId;
      }

      id = R.id.monthlyDiscountRegEt;
      CustomEditText monthlyDiscountRegEt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDiscountRegEt == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      MyTextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recommendedMonthlyPercentage;
      MyTextView recommendedMonthlyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (recommendedMonthlyPercentage == null) {
        break missingId;
      }

      id = R.id.recommendedWeeklyPercentage;
      MyTextView recommendedWeeklyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (recommendedWeeklyPercentage == null) {
        break missingId;
      }

      id = R.id.saturdayEt;
      CustomEditText saturdayEt = ViewBindings.findChildViewById(rootView, id);
      if (saturdayEt == null) {
        break missingId;
      }

      id = R.id.seekBar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.showMore;
      MyTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.switcherWeeklyAndMonthly;
      MySwitcher switcherWeeklyAndMonthly = ViewBindings.findChildViewById(rootView, id);
      if (switcherWeeklyAndMonthly == null) {
        break missingId;
      }

      id = R.id.textLessOrMore;
      MyTextView textLessOrMore = ViewBindings.findChildViewById(rootView, id);
      if (textLessOrMore == null) {
        break missingId;
      }

      id = R.id.thursdayEt;
      CustomEditText thursdayEt = ViewBindings.findChildViewById(rootView, id);
      if (thursdayEt == null) {
        break missingId;
      }

      id = R.id.weeklyAndMonthlyBody;
      MyTextView weeklyAndMonthlyBody = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAndMonthlyBody == null) {
        break missingId;
      }

      id = R.id.weeklyAndMonthlyLayout;
      LinearLayout weeklyAndMonthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAndMonthlyLayout == null) {
        break missingId;
      }

      id = R.id.weeklyDiscountRegEt;
      CustomEditText weeklyDiscountRegEt = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDiscountRegEt == null) {
        break missingId;
      }

      id = R.id.weeklyPrice;
      MyTextView weeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPrice == null) {
        break missingId;
      }

      // Reached only when all 26 lookups gave non-null views; the cast of rootView comes after
      // them, so a missing child is reported before a root of the wrong class.
      return new RegBuildingPricesActivityBinding((LinearLayout) rootView, categoryTv,
          downPaymentEt, downPaymentMinus, downPaymentPlus, errUnitsTv, footerLayout, frameLayout,
          fridayEt, indicator, midWeekEt, monthlyDiscountRegEt, monthlyPrice, nestedScroll, next,
          recommendedMonthlyPercentage, recommendedWeeklyPercentage, saturdayEt, seekBar, showMore,
          switcherWeeklyAndMonthly, textLessOrMore, thursdayEt, weeklyAndMonthlyBody,
          weeklyAndMonthlyLayout, weeklyDiscountRegEt, weeklyPrice);
    }
    // Turns the numeric id into its resource name, such as "co.garvelor.business:id/categoryTv", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and of both inflate methods either get
    // a binding with every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
