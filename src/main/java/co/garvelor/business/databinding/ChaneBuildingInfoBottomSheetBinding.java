/*
 * Binds the views of the chane_building_info_bottom_sheet layout to typed final fields, in the
 * same shape as the address sheet binding with a different set of children. inflate creates the
 * view tree and delegates to bind. bind resolves each id in order, binds the included bottom bar
 * separately, and builds the instance only if nothing is missing.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

public final class ChaneBuildingInfoBottomSheetBinding implements ViewBinding {
  /**
   * The root FrameLayout returned by getRoot. bind also stores it as designBottomSheet, so both
   * fields hold one object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  /**
   * A nested binding for the included bar, created from the view found under bottom_bar.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final MyTextView categoryTv;

  @NonNull
  public final RecyclerView catsRv;

  @NonNull
  public final CustomEditText chaletEt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final TextView errUnitsTv;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView nestedLayout;

  /**
   * Only bind calls this, after all ten child views and the root are known to be present.
   */
  private ChaneBuildingInfoBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout RmSheet, @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar,
      @NonNull MyTextView categoryTv, @NonNull RecyclerView catsRv, @NonNull CustomEditText chaletEt,
      @NonNull ImageView close, @NonNull FrameLayout designBottomSheet,
      @NonNull TextView errUnitsTv, @NonNull LottieAnimationView loadingMainPage,
      @NonNull NestedScrollView nestedLayout) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.bottomBar = bottomBar;
    this.categoryTv = categoryTv;
    this.catsRv = catsRv;
    this.chaletEt = chaletEt;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.errUnitsTv = errUnitsTv;
    this.loadingMainPage = loadingMainPage;
    this.nestedLayout = nestedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChaneBuildingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChaneBuildingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself; it is attached manually
    // only when requested. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.chane_building_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChaneBuildingInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first missing view, control leaves this block with id set to that view's id. For
    // example, if cats_rv is absent, chalet_et and every later id are never looked up, and the
    // error names cats_rv.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, R.id.RmSheet);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
      if (bottomBar == null) {
        break missingId;
      }
      // The raw bar view is not kept; only the binding built from it reaches the constructor.
      BottomBarWithNormalButtonNoAnimBinding bindingBottomBar = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      id = R.id.categoryTv;
      MyTextView categoryTv = ViewBindings.findChildViewById(rootView, R.id.categoryTv);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.cats_rv;
      // The lookup is generic, so the local's declared type fixes the expected class. A view with
      // this id but of another type would fail with a ClassCastException.
      RecyclerView catsRv = ViewBindings.findChildViewById(rootView, R.id.cats_rv);
      if (catsRv == null) {
        break missingId;
      }

      id = R.id.chalet_et;
      CustomEditText chaletEt = ViewBindings.findChildViewById(rootView, R.id.chalet_et);
      if (chaletEt == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      // Taken from the root directly instead of by id, so it adds no entry to the missing-view
      // checks.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.err_units_tv;
      TextView errUnitsTv = ViewBindings.findChildViewById(rootView, R.id.err_units_tv);
      if (errUnitsTv == null) {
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

      // Reached only when every check passed; rootView and designBottomSheet receive the same
      // FrameLayout.
      return new ChaneBuildingInfoBottomSheetBinding((FrameLayout) rootView, RmSheet,
          bindingBottomBar, categoryTv, catsRv, chaletEt, close, designBottomSheet, errUnitsTv,
          loadingMainPage, nestedLayout);
    }
    // Looks up the name of whichever id was last assigned, which is always the one whose view was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
