/*
 * Binds a FrameLayout that wraps a day calendar cell and its loading view, each exposed through
 * its own nested binding. inflate loads the layout and calls bind, which finds each child by id
 * and binds it with the nested class's bind before building the instance. An absent child makes
 * bind throw a NullPointerException with the resource name.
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

public final class ItemUnitDayCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemUnitDayCalendarBinding itemContent;

  @NonNull
  public final ItemUnitDayCalendarLoadingBinding itemLoading;

  /**
   * Private, so instances come from bind with both nested bindings already built.
   */
  private ItemUnitDayCalendarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ItemUnitDayCalendarBinding itemContent,
      @NonNull ItemUnitDayCalendarLoadingBinding itemLoading) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemLoading = itemLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitDayCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitDayCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unit_day_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitDayCalendarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.item_content;
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }
      // The nested bind checks the cell's six children and throws on its own if one is absent, so
      // this can fail even though item_content was found.
      ItemUnitDayCalendarBinding binding_itemContent = ItemUnitDayCalendarBinding.bind(itemContent);

      id = R.id.item_loading;
      View itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }
      // Bound the same way, so its own required children must also be present.
      ItemUnitDayCalendarLoadingBinding binding_itemLoading = ItemUnitDayCalendarLoadingBinding.bind(itemLoading);

      return new ItemUnitDayCalendarLayoutBinding((FrameLayout) rootView, binding_itemContent,
          binding_itemLoading);
    }
    // id holds whichever of item_content or item_loading was looked up last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
