/*
 * Wraps the monthly calendar item layout for chalets, exposing a title text and a RecyclerView for
 * the units under a ConstraintLayout root. inflate creates the view tree and delegates to bind,
 * and bind resolves both children by id in the order the fields are declared. The binding is
 * constructed only when both children exist. Nothing here sets the RecyclerView's adapter or
 * layout manager.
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

public final class ItemChaletsMonthlyCalanderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView chaletsTitle;

  @NonNull
  public final RecyclerView chaletsUnitsRecyclerView;

  private ItemChaletsMonthlyCalanderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView chaletsTitle, @NonNull RecyclerView chaletsUnitsRecyclerView) {
    this.rootView = rootView;
    this.chaletsTitle = chaletsTitle;
    this.chaletsUnitsRecyclerView = chaletsUnitsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaletsMonthlyCalanderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaletsMonthlyCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_chalets_monthly_calander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaletsMonthlyCalanderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // id is updated before each lookup so that, after a break, it identifies the child that was
    // not found.
    missingId: {
      id = R.id.chaletsTitle;
      MyTextView chaletsTitle = ViewBindings.findChildViewById(rootView, id);
      if (chaletsTitle == null) {
        break missingId;
      }

      id = R.id.chaletsUnitsRecyclerView;
      RecyclerView chaletsUnitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chaletsUnitsRecyclerView == null) {
        break missingId;
      }

      return new ItemChaletsMonthlyCalanderBinding((ConstraintLayout) rootView, chaletsTitle,
          chaletsUnitsRecyclerView);
    }
    // getResourceName turns the id into its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
