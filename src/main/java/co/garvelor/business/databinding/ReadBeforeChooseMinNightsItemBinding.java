/*
 * Gives typed access to the five required child views of the read_before_choose_min_nights_item
 * layout, whose root is a LinearLayout. Either inflate overload builds the layout and calls bind,
 * and bind can also be called on an already inflated root. bind stops at the first id it cannot
 * find and throws a NullPointerException naming it. Otherwise it stores every view in final fields
 * through the private constructor.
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

public final class ReadBeforeChooseMinNightsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView amountAfter;

  @NonNull
  public final MyTextView amountBefore;

  @NonNull
  public final MyTextView discountWeeklyOrMonthly;

  @NonNull
  public final LinearLayout staticFirstRow;

  @NonNull
  public final MyTextView unitName;

  /**
   * Private, so every instance comes from bind and none of its fields can be null.
   */
  private ReadBeforeChooseMinNightsItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView amountAfter, @NonNull MyTextView amountBefore,
      @NonNull MyTextView discountWeeklyOrMonthly, @NonNull LinearLayout staticFirstRow,
      @NonNull MyTextView unitName) {
    this.rootView = rootView;
    this.amountAfter = amountAfter;
    this.amountBefore = amountBefore;
    this.discountWeeklyOrMonthly = discountWeeklyOrMonthly;
    this.staticFirstRow = staticFirstRow;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadBeforeChooseMinNightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned item is detached and its root layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadBeforeChooseMinNightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build LayoutParams; the caller's flag alone decides whether
    // addView runs below.
    View root = inflater.inflate(R.layout.read_before_choose_min_nights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadBeforeChooseMinNightsItemBinding bind(@NonNull View rootView) {
    int id;
    // If unit_name is absent, the four earlier lookups succeed, id stays equal to R.id.unit_name,
    // and the message below names that resource.
    missingId: {
      id = R.id.amount_after;
      MyTextView amountAfter = ViewBindings.findChildViewById(rootView, id);
      if (amountAfter == null) {
        break missingId;
      }

      id = R.id.amount_before;
      MyTextView amountBefore = ViewBindings.findChildViewById(rootView, id);
      if (amountBefore == null) {
        break missingId;
      }

      id = R.id.discount_weekly_or_monthly;
      MyTextView discountWeeklyOrMonthly = ViewBindings.findChildViewById(rootView, id);
      if (discountWeeklyOrMonthly == null) {
        break missingId;
      }

      id = R.id.static_first_row;
      LinearLayout staticFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (staticFirstRow == null) {
        break missingId;
      }

      id = R.id.unit_name;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new ReadBeforeChooseMinNightsItemBinding((LinearLayout) rootView, amountAfter,
          amountBefore, discountWeeklyOrMonthly, staticFirstRow, unitName);
    }
    // The numeric id is turned into its resource name so the failure points at the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
