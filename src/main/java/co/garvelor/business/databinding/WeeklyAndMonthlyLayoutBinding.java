/*
 * Binds the weekly_and_monthly_layout layout, a LinearLayout with two CustomEditText discount
 * inputs and four text views: recommended percentages and price displays for the weekly and
 * monthly periods. It can be inflated on its own or bound as an included sub-tree by a parent
 * binding such as WeeklyAndMonthlyBsBinding, which calls bind on the include's root. bind checks
 * the six IDs in a fixed order and throws on the first one missing.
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
import co.garvelor.business.ui.customViews.CustomEditText;

public final class WeeklyAndMonthlyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText monthlyDiscountEt;

  @NonNull
  public final MyTextView recommendedMonthlyPercentage;

  @NonNull
  public final MyTextView recommendedWeeklyPercentage;

  @NonNull
  public final MyTextView showMonthlyPrices;

  @NonNull
  public final MyTextView showWeeklyPrices;

  @NonNull
  public final CustomEditText weeklyDiscountEt;

  private WeeklyAndMonthlyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText monthlyDiscountEt,
      @NonNull MyTextView recommendedMonthlyPercentage,
      @NonNull MyTextView recommendedWeeklyPercentage, @NonNull MyTextView showMonthlyPrices,
      @NonNull MyTextView showWeeklyPrices, @NonNull CustomEditText weeklyDiscountEt) {
    this.rootView = rootView;
    this.monthlyDiscountEt = monthlyDiscountEt;
    this.recommendedMonthlyPercentage = recommendedMonthlyPercentage;
    this.recommendedWeeklyPercentage = recommendedWeeklyPercentage;
    this.showMonthlyPrices = showMonthlyPrices;
    this.showWeeklyPrices = showWeeklyPrices;
    this.weeklyDiscountEt = weeklyDiscountEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyAndMonthlyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyAndMonthlyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout parameters; attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.weekly_and_monthly_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When reached through a parent binding, the exception thrown here names an ID of this layout. A
   * missing monthly_discount_et therefore surfaces as a failure of the parent's bind call.
   */
  @NonNull
  public static WeeklyAndMonthlyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID is reported when several are absent. With both
    // monthly_discount_et and weekly_discount_et missing, the first check breaks out, so only
    // monthly_discount_et appears in the message.
    missingId: {
      id = R.id.monthly_discount_et;
      CustomEditText monthlyDiscountEt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDiscountEt == null) {
        break missingId;
      }

      id = R.id.recommended_monthly_percentage;
      MyTextView recommendedMonthlyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (recommendedMonthlyPercentage == null) {
        break missingId;
      }

      id = R.id.recommended_weekly_percentage;
      MyTextView recommendedWeeklyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (recommendedWeeklyPercentage == null) {
        break missingId;
      }

      id = R.id.show_monthly_prices;
      MyTextView showMonthlyPrices = ViewBindings.findChildViewById(rootView, id);
      if (showMonthlyPrices == null) {
        break missingId;
      }

      id = R.id.show_weekly_prices;
      MyTextView showWeeklyPrices = ViewBindings.findChildViewById(rootView, id);
      if (showWeeklyPrices == null) {
        break missingId;
      }

      id = R.id.weekly_discount_et;
      CustomEditText weeklyDiscountEt = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDiscountEt == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. An include whose root is another type makes the
      // parent's bind throw ClassCastException here.
      return new WeeklyAndMonthlyLayoutBinding((LinearLayout) rootView, monthlyDiscountEt,
          recommendedMonthlyPercentage, recommendedWeeklyPercentage, showMonthlyPrices,
          showWeeklyPrices, weeklyDiscountEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
