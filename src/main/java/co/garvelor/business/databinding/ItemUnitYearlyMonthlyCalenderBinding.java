/*
 * Binds the layout item_unit_yearly_monthly_calender to typed fields: a clickable overlay view, a
 * MyTextView month title and a RecyclerView for the month's days. Both inflate overloads end in
 * bind, which looks up each child by ID and builds an instance only when all three are found. The
 * fields are final and set once in the private constructor, so a binding always refers to the
 * single view tree it was built from.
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

public final class ItemUnitYearlyMonthlyCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rootToClick;

  @NonNull
  public final MyTextView textMonthTitle;

  @NonNull
  public final RecyclerView unitDaysRecyclerView;

  private ItemUnitYearlyMonthlyCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rootToClick, @NonNull MyTextView textMonthTitle,
      @NonNull RecyclerView unitDaysRecyclerView) {
    this.rootView = rootView;
    this.rootToClick = rootToClick;
    this.textMonthTitle = textMonthTitle;
    this.unitDaysRecyclerView = unitDaysRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitYearlyMonthlyCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitYearlyMonthlyCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so a given parent only supplies layout parameters; attaching
    // is done by hand below, and asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_unit_yearly_monthly_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitYearlyMonthlyCalenderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it on the view that was not
      // found; a missing text_month_title leaves id at R.id.text_month_title for the message
      // below.
      id = R.id.root_to_click;
      View rootToClick = ViewBindings.findChildViewById(rootView, id);
      if (rootToClick == null) {
        break missingId;
      }

      id = R.id.text_month_title;
      MyTextView textMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMonthTitle == null) {
        break missingId;
      }

      id = R.id.unit_days_recycler_view;
      RecyclerView unitDaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unitDaysRecyclerView == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new ItemUnitYearlyMonthlyCalenderBinding((ConstraintLayout) rootView, rootToClick,
          textMonthTitle, unitDaysRecyclerView);
    }
    // getResourceName gives the package:type/entry form, such as
    // co.garvelor.business:id/text_month_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
