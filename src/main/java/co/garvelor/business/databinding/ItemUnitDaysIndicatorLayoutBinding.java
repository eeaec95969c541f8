/*
 * Binds a frame-layout item that holds two included sub-layouts, one with real content and one
 * with a loading placeholder. Each sub-layout gets its own child binding. bind finds each included
 * root by id and hands it straight to that child's own bind. So a single call checks the whole
 * tree, and both states can be reached through one object.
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

public final class ItemUnitDaysIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemUnitDaysIndicatorTypeBinding itemContent;

  @NonNull
  public final ItemUnitDaysIndicatorTypeLoadingBinding itemLoading;

  private ItemUnitDaysIndicatorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ItemUnitDaysIndicatorTypeBinding itemContent,
      @NonNull ItemUnitDaysIndicatorTypeLoadingBinding itemLoading) {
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
  public static ItemUnitDaysIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitDaysIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent while the inflater is told not to attach. The addView
    // below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_unit_days_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitDaysIndicatorLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.item_content;
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }
      // The nested binding is built at once. If the included view lacks its image or text, the
      // nested bind throws its own NullPointerException naming that inner id, before item_loading
      // is looked up.
      ItemUnitDaysIndicatorTypeBinding binding_itemContent = ItemUnitDaysIndicatorTypeBinding.bind(itemContent);

      id = R.id.item_loading;
      View itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }
      // Same nesting for the placeholder. An error from inside it names the shimmer child's id,
      // not item_loading.
      ItemUnitDaysIndicatorTypeLoadingBinding binding_itemLoading = ItemUnitDaysIndicatorTypeLoadingBinding.bind(itemLoading);

      // The cast needs this layout's root to be a FrameLayout.
      return new ItemUnitDaysIndicatorLayoutBinding((FrameLayout) rootView, binding_itemContent,
          binding_itemLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
