/*
 * Binds the layout item_units_monthly_calender, a row with a clickable overlay, a RecyclerView of
 * days and a MyTextView title, to final public fields. inflate creates the view tree and hands it
 * to bind, and bind can also be called directly on a view created elsewhere. Lookups run in the
 * order root_to_click, unit_days_recycler_view, unit_title, and a binding is returned only when
 * all three succeed.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ItemUnitsMonthlyCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rootToClick;

  @NonNull
  public final RecyclerView unitDaysRecyclerView;

  @NonNull
  public final MyTextView unitTitle;

  private ItemUnitsMonthlyCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rootToClick, @NonNull RecyclerView unitDaysRecyclerView,
      @NonNull MyTextView unitTitle) {
    this.rootView = rootView;
    this.rootToClick = rootToClick;
    this.unitDaysRecyclerView = unitDaysRecyclerView;
    this.unitTitle = unitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitsMonthlyCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitsMonthlyCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_units_monthly_calender, parent, false);
    if (attachToParent) {
      // The view is added here rather than by the inflater, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitsMonthlyCalenderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.root_to_click;
      View rootToClick = ViewBindings.findChildViewById(rootView, id);
      if (rootToClick == null) {
        break missingId;
      }

      id = R.id.unit_days_recycler_view;
      RecyclerView unitDaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unitDaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.unit_title;
      MyTextView unitTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitTitle == null) {
        break missingId;
      }

      // Unchecked cast: a root of any class other than ConstraintLayout ends in
      // ClassCastException.
      return new ItemUnitsMonthlyCalenderBinding((ConstraintLayout) rootView, rootToClick,
          unitDaysRecyclerView, unitTitle);
    }
    // This line is reached only through a break, so id is the first of the three views that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
