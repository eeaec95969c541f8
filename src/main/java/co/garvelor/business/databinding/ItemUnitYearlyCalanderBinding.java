/*
 * Binds a yearly-calendar block made of a border view, a year title and a RecyclerView for the
 * months, all under a constraint-layout root. inflate builds the view and defers to bind. bind
 * checks the three children in order and wraps them, or throws naming the first absent one. The
 * list gets no adapter in this code, so whoever uses the binding fills it.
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

public final class ItemUnitYearlyCalanderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final MyTextView textYearTitle;

  @NonNull
  public final RecyclerView unitMonthsRecyclerView;

  private ItemUnitYearlyCalanderBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull MyTextView textYearTitle, @NonNull RecyclerView unitMonthsRecyclerView) {
    this.rootView = rootView;
    this.border = border;
    this.textYearTitle = textYearTitle;
    this.unitMonthsRecyclerView = unitMonthsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitYearlyCalanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitYearlyCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters, so the root is not attached twice. addView
    // below attaches it on request.
    View root = inflater.inflate(R.layout.item_unit_yearly_calander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitYearlyCalanderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // border is checked first. If border and the recycler view are both absent, the exception
      // names border.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.text_year_title;
      MyTextView textYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (textYearTitle == null) {
        break missingId;
      }

      id = R.id.unit_months_recycler_view;
      // The months list is typed as RecyclerView. A view with this id of another class fails here
      // with ClassCastException, not with the null check.
      RecyclerView unitMonthsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unitMonthsRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemUnitYearlyCalanderBinding((ConstraintLayout) rootView, border, textYearTitle,
          unitMonthsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
