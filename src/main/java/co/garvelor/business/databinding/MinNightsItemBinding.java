/*
 * Binds the min-nights item layout, a LinearLayout root with four text views and an inner
 * LinearLayout, to typed final fields. inflate creates the view tree and hands its root to bind.
 * bind finds each child by id and returns a binding only when all five are found; otherwise it
 * throws with the first missing id's name.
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

public final class MinNightsItemBinding implements ViewBinding {
  /**
   * Root of the item, exposed only through getRoot.
   */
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
   * Private, so instances come only from bind, after all five children have been found.
   */
  private MinNightsItemBinding(@NonNull LinearLayout rootView, @NonNull MyTextView amountAfter,
      @NonNull MyTextView amountBefore, @NonNull MyTextView discountWeeklyOrMonthly,
      @NonNull LinearLayout staticFirstRow, @NonNull MyTextView unitName) {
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
  public static MinNightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinNightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the item root itself; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.min_nights_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinNightsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order; id is set before each one, so a break leaves it naming the view
      // that was not found, for example unit_name when only that one is missing.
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

      // Reached only when every child was found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new MinNightsItemBinding((LinearLayout) rootView, amountAfter, amountBefore,
          discountWeeklyOrMonthly, staticFirstRow, unitName);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
