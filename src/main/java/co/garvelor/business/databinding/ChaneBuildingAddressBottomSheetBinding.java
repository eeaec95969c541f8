/*
 * Binds the views of the chane_building_address_bottom_sheet layout to typed final fields, so
 * callers reach them without repeated lookups. Both inflate methods end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up each required child by id
 * in a fixed order, wraps the bottom bar in its own binding, and passes everything to the private
 * constructor. The first id with no matching view stops the process with a NullPointerException
 * that names that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ChaneBuildingAddressBottomSheetBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. It is the same object as
   * designBottomSheet, because bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView areaSpinnerTv;

  /**
   * Holds a nested binding for the bottom bar rather than the raw view, so that bar's children are
   * reached through this object.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final MyTextView categoryTv;

  @NonNull
  public final MyTextView citySpinnerTV;

  @NonNull
  public final ImageView close;

  /**
   * Not looked up by id: bind casts the root itself into this field, so this view can never be the
   * one reported missing.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final MyTextView directionSpinnerTv;

  @NonNull
  public final MyTextView errAreaTv;

  @NonNull
  public final MyTextView errCityTv;

  @NonNull
  public final MyTextView errDirTv;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final FrameLayout openSpinnerArea;

  @NonNull
  public final FrameLayout openSpinnerCity;

  @NonNull
  public final FrameLayout openSpinnerDir;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the constructor
   * only stores the arguments.
   */
  private ChaneBuildingAddressBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout RmSheet, @NonNull MyTextView areaSpinnerTv,
      @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar,
      @NonNull MyTextView categoryTv, @NonNull MyTextView citySpinnerTV, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull MyTextView directionSpinnerTv,
      @NonNull MyTextView errAreaTv, @NonNull MyTextView errCityTv, @NonNull MyTextView errDirTv,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView nestedLayout,
      @NonNull FrameLayout openSpinnerArea, @NonNull FrameLayout openSpinnerCity,
      @NonNull FrameLayout openSpinnerDir) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.areaSpinnerTv = areaSpinnerTv;
    this.bottomBar = bottomBar;
    this.categoryTv = categoryTv;
    this.citySpinnerTV = citySpinnerTV;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.directionSpinnerTv = directionSpinnerTv;
    this.errAreaTv = errAreaTv;
    this.errCityTv = errCityTv;
    this.errDirTv = errDirTv;
    this.loadingMainPage = loadingMainPage;
    this.nestedLayout = nestedLayout;
    this.openSpinnerArea = openSpinnerArea;
    this.openSpinnerCity = openSpinnerCity;
    this.openSpinnerDir = openSpinnerDir;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChaneBuildingAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChaneBuildingAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // is what bind needs. Passing parent still lets the inflater build layout params from it. If
    // attachToParent is true, parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.chane_building_address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChaneBuildingAddressBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed.
    // Lookups stop at the first gap: if RmSheet is found but area_spinner_tv is not, id equals
    // R.id.area_spinner_tv at the break, and the remaining views are never checked.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, R.id.RmSheet);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.area_spinner_tv;
      MyTextView areaSpinnerTv = ViewBindings.findChildViewById(rootView, R.id.area_spinner_tv);
      if (areaSpinnerTv == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view.
      BottomBarWithNormalButtonNoAnimBinding bindingBottomBar = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      id = R.id.categoryTv;
      MyTextView categoryTv = ViewBindings.findChildViewById(rootView, R.id.categoryTv);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.city_spinner_t_v;
      MyTextView citySpinnerTV = ViewBindings.findChildViewById(rootView, R.id.city_spinner_t_v);
      if (citySpinnerTV == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      // The root is the container itself, so it is cast rather than searched for among its
      // children. The cast throws ClassCastException if bind is given a root that is not a
      // FrameLayout.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.direction_spinner_tv;
      MyTextView directionSpinnerTv = ViewBindings.findChildViewById(rootView, R.id.direction_spinner_tv);
      if (directionSpinnerTv == null) {
        break missingId;
      }

      id = R.id.err_area_tv;
      MyTextView errAreaTv = ViewBindings.findChildViewById(rootView, R.id.err_area_tv);
      if (errAreaTv == null) {
        break missingId;
      }

      id = R.id.err_city_tv;
      MyTextView errCityTv = ViewBindings.findChildViewById(rootView, R.id.err_city_tv);
      if (errCityTv == null) {
        break missingId;
      }

      id = R.id.err_dir_tv;
      MyTextView errDirTv = ViewBindings.findChildViewById(rootView, R.id.err_dir_tv);
      if (errDirTv == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, R.id.loadingMainPage);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, R.id.nestedLayout);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.open_spinner_area;
      FrameLayout openSpinnerArea = ViewBindings.findChildViewById(rootView, R.id.open_spinner_area);
      if (openSpinnerArea == null) {
        break missingId;
      }

      id = R.id.open_spinner_city;
      FrameLayout openSpinnerCity = ViewBindings.findChildViewById(rootView, R.id.open_spinner_city);
      if (openSpinnerCity == null) {
        break missingId;
      }

      id = R.id.open_spinner_dir;
      FrameLayout openSpinnerDir = ViewBindings.findChildViewById(rootView, R.id.open_spinner_dir);
      if (openSpinnerDir == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field.
      return new ChaneBuildingAddressBottomSheetBinding((FrameLayout) rootView, RmSheet,
          areaSpinnerTv, bindingBottomBar, categoryTv, citySpinnerTV, close, designBottomSheet,
          directionSpinnerTv, errAreaTv, errCityTv, errDirTv, loadingMainPage, nestedLayout,
          openSpinnerArea, openSpinnerCity, openSpinnerDir);
    }
    // Turns the recorded numeric id into its resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no catch clause. A layout without a required id fails
    // here at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
