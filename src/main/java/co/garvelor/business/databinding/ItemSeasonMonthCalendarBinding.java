/*
 * Binds the item_season_month_calendar layout, a ConstraintLayout root with two MyTextView
 * children, textSeasonDetails and textSeasonTitle. The inflate overloads create that tree and pass
 * it to bind, which confirms that both children exist before constructing the instance. A missing
 * child ends in a NullPointerException that names its id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ItemSeasonMonthCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView textSeasonDetails;

  @NonNull
  public final MyTextView textSeasonTitle;

  private ItemSeasonMonthCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView textSeasonDetails, @NonNull MyTextView textSeasonTitle) {
    this.rootView = rootView;
    this.textSeasonDetails = textSeasonDetails;
    this.textSeasonTitle = textSeasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to true, inflate would return the parent. Keeping it false makes root
    // the inflated layout, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_season_month_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonMonthCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // textSeasonDetails is checked before textSeasonTitle, matching the constructor's parameter
      // order. When both are absent, only textSeasonDetails is reported.
      id = R.id.textSeasonDetails;
      MyTextView textSeasonDetails = ViewBindings.findChildViewById(rootView, id);
      if (textSeasonDetails == null) {
        break missingId;
      }

      id = R.id.textSeasonTitle;
      MyTextView textSeasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSeasonTitle == null) {
        break missingId;
      }

      return new ItemSeasonMonthCalendarBinding((ConstraintLayout) rootView, textSeasonDetails,
          textSeasonTitle);
    }
    // Runs only after a break, and at that point id holds the resource id of the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
