/*
 * Binds a FrameLayout root that wraps two nested item views, a content view and a loading view, so
 * callers can reach each through its own binding. Either inflate overload loads the layout and
 * passes the root to bind. bind finds each child by id, binds it with the nested class's bind, and
 * only then builds the instance. If a child is absent, bind throws a NullPointerException naming
 * the missing resource, and no instance is returned.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ItemSeasonMonthCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemSeasonMonthCalendarBinding seasonContent;

  @NonNull
  public final ItemSeasonMonthCalendarLoadingBinding seasonLoading;

  /**
   * Private, so every instance comes from bind after all children were found and bound.
   */
  private ItemSeasonMonthCalendarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ItemSeasonMonthCalendarBinding seasonContent,
      @NonNull ItemSeasonMonthCalendarLoadingBinding seasonLoading) {
    this.rootView = rootView;
    this.seasonContent = seasonContent;
    this.seasonLoading = seasonLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonMonthCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonMonthCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // the parent, while the add itself is left to the step below.
    View root = inflater.inflate(R.layout.item_season_month_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonMonthCalendarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.season_content;
      View seasonContent = ViewBindings.findChildViewById(rootView, id);
      if (seasonContent == null) {
        break missingId;
      }
      // The nested bind checks the content view's own children and throws on its own if one is
      // absent, before the loading view is looked at.
      ItemSeasonMonthCalendarBinding binding_seasonContent = ItemSeasonMonthCalendarBinding.bind(seasonContent);

      id = R.id.season_loading;
      View seasonLoading = ViewBindings.findChildViewById(rootView, id);
      if (seasonLoading == null) {
        break missingId;
      }
      ItemSeasonMonthCalendarLoadingBinding binding_seasonLoading = ItemSeasonMonthCalendarLoadingBinding.bind(seasonLoading);

      return new ItemSeasonMonthCalendarLayoutBinding((FrameLayout) rootView, binding_seasonContent,
          binding_seasonLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
