/*
 * Gives typed access to the views of the period_nights_layout resource. Either inflate overload
 * builds the tree and passes its root to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up seven required descendants by id in a fixed order and hands them, with
 * the root, to the private constructor. A missing view ends bind with an exception naming its id,
 * so a returned binding always has every field set.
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

public final class PeriodNightsLayoutBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned by getRoot; the public fields are
   * views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView beforeChoosingNights;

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

  private PeriodNightsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView beforeChoosingNights, @NonNull CustomEditText monthlyDiscountEt,
      @NonNull MyTextView recommendedMonthlyPercentage,
      @NonNull MyTextView recommendedWeeklyPercentage, @NonNull MyTextView showMonthlyPrices,
      @NonNull MyTextView showWeeklyPrices, @NonNull CustomEditText weeklyDiscountEt) {
    this.rootView = rootView;
    this.beforeChoosingNights = beforeChoosingNights;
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
  public static PeriodNightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodNightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below does the
    // attaching, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.period_nights_layout, parent, false);
    // True here requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodNightsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id, so the
    // return is skipped and the exception below runs.
    missingId: {
      id = R.id.before_choosing_nights;
      // findChildViewById searches the root's descendants, not the root itself.
      MyTextView beforeChoosingNights = ViewBindings.findChildViewById(rootView, id);
      if (beforeChoosingNights == null) {
        break missingId;
      }

      // If this view and later ones are all missing, bind stops here and only monthly_discount_et
      // is reported.
      id = R.id.monthly_discount_et;
      CustomEditText monthlyDiscountEt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDiscountEt == null) {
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

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new PeriodNightsLayoutBinding((LinearLayout) rootView, beforeChoosingNights,
          monthlyDiscountEt, recommendedMonthlyPercentage, recommendedWeeklyPercentage,
          showMonthlyPrices, showWeeklyPrices, weeklyDiscountEt);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
