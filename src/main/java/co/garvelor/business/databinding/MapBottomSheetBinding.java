/*
 * Wraps the map bottom-sheet layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * hands the root to bind. bind looks up each required child by id in a fixed order and passes them
 * all to the private constructor. The bottom bar is wrapped in its own binding object, and the
 * root itself doubles as rootFrameLayout. If a required child is missing, bind throws instead of
 * returning a partly filled binding, so every field of a returned instance is set.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.CustomMapView;

public final class MapBottomSheetBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is the same object as rootFrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTextView addressTv;

  /**
   * Holds a binding object for the bottom bar rather than a View, so the bar's own views are
   * reached through it.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final ImageView closeAllSheetIv;

  @NonNull
  public final ImageView closeMapSearchIv;

  @NonNull
  public final ImageView closeTypeIv;

  @NonNull
  public final ImageView getLocationIv;

  @NonNull
  public final LinearLayout mapSearchLayout;

  @NonNull
  public final LinearLayout mapTypeLayout;

  @NonNull
  public final MyTextView mapTypeTv;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final RoundRectCornerImageView openMapSearch;

  @NonNull
  public final ImageView openTypeIv;

  /**
   * Not looked up by id: bind casts the root to FrameLayout, so this is the same reference as the
   * one getRoot returns.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final MyTextView satTypeTv;

  @NonNull
  public final MyTextView saveBtnTv;

  @NonNull
  public final MyEditText searchEt;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Only bind calls this, and only after every lookup returned non-null; the constructor just
   * stores the references.
   */
  private MapBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull MyTextView addressTv,
      @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar,
      @NonNull ImageView closeAllSheetIv, @NonNull ImageView closeMapSearchIv,
      @NonNull ImageView closeTypeIv, @NonNull ImageView getLocationIv,
      @NonNull LinearLayout mapSearchLayout, @NonNull LinearLayout mapTypeLayout,
      @NonNull MyTextView mapTypeTv, @NonNull CustomMapView mapView,
      @NonNull RoundRectCornerImageView openMapSearch, @NonNull ImageView openTypeIv,
      @NonNull FrameLayout rootFrameLayout, @NonNull MyTextView satTypeTv,
      @NonNull MyTextView saveBtnTv, @NonNull MyEditText searchEt,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.bottomBar = bottomBar;
    this.closeAllSheetIv = closeAllSheetIv;
    this.closeMapSearchIv = closeMapSearchIv;
    this.closeTypeIv = closeTypeIv;
    this.getLocationIv = getLocationIv;
    this.mapSearchLayout = mapSearchLayout;
    this.mapTypeLayout = mapTypeLayout;
    this.mapTypeTv = mapTypeTv;
    this.mapView = mapView;
    this.openMapSearch = openMapSearch;
    this.openTypeIv = openTypeIv;
    this.rootFrameLayout = rootFrameLayout;
    this.satTypeTv = satTypeTv;
    this.saveBtnTv = saveBtnTv;
    this.searchEt = searchEt;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no parent to build the root's
    // layout params from and the caller adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the call returns the layout's own root
    // rather than the parent; a non-null parent still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.map_bottom_sheet, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MapBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when several views are missing the error names the
      // first in this order; for example, if both address_tv and search_et are absent, the message
      // names address_tv.
      id = R.id.address_tv;
      MyTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Passes the found view to the nested binding's bind, so the field holds a binding object
      // rather than the raw view.
      BottomBarWithNormalButtonNoAnimBinding bindingBottomBar = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      id = R.id.close_all_sheet_iv;
      ImageView closeAllSheetIv = ViewBindings.findChildViewById(rootView, id);
      if (closeAllSheetIv == null) {
        break missingId;
      }

      id = R.id.close_map_search_iv;
      ImageView closeMapSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (closeMapSearchIv == null) {
        break missingId;
      }

      id = R.id.close_type_iv;
      ImageView closeTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeTypeIv == null) {
        break missingId;
      }

      id = R.id.get_location_iv;
      ImageView getLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (getLocationIv == null) {
        break missingId;
      }

      id = R.id.map_search_layout;
      LinearLayout mapSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchLayout == null) {
        break missingId;
      }

      id = R.id.map_type_layout;
      LinearLayout mapTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeLayout == null) {
        break missingId;
      }

      id = R.id.map_type_tv;
      MyTextView mapTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeTv == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.open_map_search;
      RoundRectCornerImageView openMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (openMapSearch == null) {
        break missingId;
      }

      id = R.id.open_type_iv;
      ImageView openTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (openTypeIv == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, which throws ClassCastException if the
      // inflated root is not a FrameLayout.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.sat_type_tv;
      MyTextView satTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (satTypeTv == null) {
        break missingId;
      }

      id = R.id.save_btn_tv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      MyEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root is passed twice, once as rootView
      // and once as rootFrameLayout.
      return new MapBottomSheetBinding((FrameLayout) rootView, addressTv, bindingBottomBar,
          closeAllSheetIv, closeMapSearchIv, closeTypeIv, getLocationIv, mapSearchLayout,
          mapTypeLayout, mapTypeTv, mapView, openMapSearch, openTypeIv, rootFrameLayout, satTypeTv,
          saveBtnTv, searchEt, topFrameLayout);
    }
    // Reached only through a break, so id holds the identifier of the missing view;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
