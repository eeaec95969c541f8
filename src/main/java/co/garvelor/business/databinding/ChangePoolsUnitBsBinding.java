/*
 * Gives typed access to the views in the change_pools_unit_bs layout. Callers get an instance from
 * either inflate method, which builds the layout and passes its root to bind, or by calling bind
 * directly on a root they already have. bind looks up thirty-two ids in a fixed order, wraps the
 * bottom_bar view in its own binding, and uses the root itself as designBottomSheet. The first
 * absent id ends bind with a NullPointerException that names that id. The returned object
 * therefore never holds a null field, and the root it wraps must be a FrameLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.MySpinner;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every field is final and assigned only by the private constructor, so a reference obtained from
 * bind or inflate never changes which view it points to.
 */
public final class ChangePoolsUnitBsBinding implements ViewBinding {
  /**
   * Private copy of the root behind getRoot; designBottomSheet holds the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final FrameLayout addNewPool;

  @NonNull
  public final LinearLayout addPoolData;

  @NonNull
  public final MyEditText areaHeightEt;

  @NonNull
  public final MyEditText areaWidthEt;

  /**
   * This is a binding object, not a view. bind constructs it from the view with id bottom_bar.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final AppCompatImageView clearNewPool;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MyEditText depthEt;

  @NonNull
  public final MyEditText depthFromEt;

  @NonNull
  public final MyEditText depthToEt;

  /**
   * Refers to the root view itself rather than to a child found by id.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout emptyPool;

  @NonNull
  public final MyTextView errPoolDimenTv;

  @NonNull
  public final MyTextView errPoolStyleTv;

  @NonNull
  public final MyTextView errPoolTypeTv;

  @NonNull
  public final LinearLayout exist;

  @NonNull
  public final RoundRectCornerImageView existRadioButton;

  @NonNull
  public final LinearLayout expand3;

  @NonNull
  public final LinearLayout insideLayoutNoSteps;

  @NonNull
  public final LinearLayout insideLayoutSteps;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final ImageView noStepsIv;

  @NonNull
  public final LinearLayout noStepsLayout;

  @NonNull
  public final LinearLayout notExist;

  @NonNull
  public final RoundRectCornerImageView notExistRadioButton;

  @NonNull
  public final RoundRectCornerImageView poolEmptyIv;

  @NonNull
  public final RecyclerView poolRecyclerView;

  /**
   * Declared as a plain View, so any kind of view carrying id space_view satisfies the lookup.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final MySpinner spinnerPoolType;

  @NonNull
  public final ImageView stepsIv;

  @NonNull
  public final LinearLayout stepsLayout;

  /**
   * Arguments arrive in the same order as the fields are declared. Many parameters share a type
   * with their neighbours, such as the five MyEditText fields and the many LinearLayouts. A call
   * in bind with two same-typed arguments swapped would still compile but bind the wrong views, so
   * that call must match this parameter list position by position.
   */
  private ChangePoolsUnitBsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull FrameLayout addNewPool, @NonNull LinearLayout addPoolData,
      @NonNull MyEditText areaHeightEt, @NonNull MyEditText areaWidthEt,
      @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar,
      @NonNull AppCompatImageView clearNewPool, @NonNull ImageView close,
      @NonNull MyEditText depthEt, @NonNull MyEditText depthFromEt, @NonNull MyEditText depthToEt,
      @NonNull FrameLayout designBottomSheet, @NonNull LinearLayout emptyPool,
      @NonNull MyTextView errPoolDimenTv, @NonNull MyTextView errPoolStyleTv,
      @NonNull MyTextView errPoolTypeTv, @NonNull LinearLayout exist,
      @NonNull RoundRectCornerImageView existRadioButton, @NonNull LinearLayout expand3,
      @NonNull LinearLayout insideLayoutNoSteps, @NonNull LinearLayout insideLayoutSteps,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView nestedLayout,
      @NonNull ImageView noStepsIv, @NonNull LinearLayout noStepsLayout,
      @NonNull LinearLayout notExist, @NonNull RoundRectCornerImageView notExistRadioButton,
      @NonNull RoundRectCornerImageView poolEmptyIv, @NonNull RecyclerView poolRecyclerView,
      @NonNull View spaceView, @NonNull MySpinner spinnerPoolType, @NonNull ImageView stepsIv,
      @NonNull LinearLayout stepsLayout) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.addNewPool = addNewPool;
    this.addPoolData = addPoolData;
    this.areaHeightEt = areaHeightEt;
    this.areaWidthEt = areaWidthEt;
    this.bottomBar = bottomBar;
    this.clearNewPool = clearNewPool;
    this.close = close;
    this.depthEt = depthEt;
    this.depthFromEt = depthFromEt;
    this.depthToEt = depthToEt;
    this.designBottomSheet = designBottomSheet;
    this.emptyPool = emptyPool;
    this.errPoolDimenTv = errPoolDimenTv;
    this.errPoolStyleTv = errPoolStyleTv;
    this.errPoolTypeTv = errPoolTypeTv;
    this.exist = exist;
    this.existRadioButton = existRadioButton;
    this.expand3 = expand3;
    this.insideLayoutNoSteps = insideLayoutNoSteps;
    this.insideLayoutSteps = insideLayoutSteps;
    this.loadingMainPage = loadingMainPage;
    this.nestedLayout = nestedLayout;
    this.noStepsIv = noStepsIv;
    this.noStepsLayout = noStepsLayout;
    this.notExist = notExist;
    this.notExistRadioButton = notExistRadioButton;
    this.poolEmptyIv = poolEmptyIv;
    this.poolRecyclerView = poolRecyclerView;
    this.spaceView = spaceView;
    this.spinnerPoolType = spinnerPoolType;
    this.stepsIv = stepsIv;
    this.stepsLayout = stepsLayout;
  }

  /**
   * Satisfies ViewBinding by returning the FrameLayout that bind received; it is the same object
   * as designBottomSheet.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root is created detached and without layout
   * params derived from a parent.
   */
  @NonNull
  public static ChangePoolsUnitBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePoolsUnitBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the root's layout attributes produce
    // params for that parent, while inflate still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.change_pools_unit_bs, parent, false);
    // When attachToParent is true, parent must be non-null. addView then appends the root as
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that already holds this layout. Lookups happen in the order below, so when
   * several views are absent only the first one in that order is reported.
   */
  @NonNull
  public static ChangePoolsUnitBsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the statements after it run only when a break jumps out.
    missingId: {
      id = R.id.RmSheet;
      // The result is cast to the declared type on assignment. A view of another kind under this
      // id therefore fails with ClassCastException instead of the missing-view exception.
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.add_new_pool;
      FrameLayout addNewPool = ViewBindings.findChildViewById(rootView, id);
      if (addNewPool == null) {
        break missingId;
      }

      id = R.id.add_pool_data;
      LinearLayout addPoolData = ViewBindings.findChildViewById(rootView, id);
      if (addPoolData == null) {
        break missingId;
      }

      id = R.id.area_height_et;
      MyEditText areaHeightEt = ViewBindings.findChildViewById(rootView, id);
      if (areaHeightEt == null) {
        break missingId;
      }

      id = R.id.area_width_et;
      MyEditText areaWidthEt = ViewBindings.findChildViewById(rootView, id);
      if (areaWidthEt == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method at once, before clear_new_pool and
      // the later ids are checked.
      BottomBarWithNormalButtonNoAnimBinding bottomBarBinding = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      id = R.id.clear_new_pool;
      AppCompatImageView clearNewPool = ViewBindings.findChildViewById(rootView, id);
      if (clearNewPool == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.depth_et;
      MyEditText depthEt = ViewBindings.findChildViewById(rootView, id);
      if (depthEt == null) {
        break missingId;
      }

      id = R.id.depth_from_et;
      MyEditText depthFromEt = ViewBindings.findChildViewById(rootView, id);
      if (depthFromEt == null) {
        break missingId;
      }

      id = R.id.depth_to_et;
      MyEditText depthToEt = ViewBindings.findChildViewById(rootView, id);
      if (depthToEt == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException, but only once the
      // eleven lookups above have succeeded. A missing view among those eleven is reported first.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.empty_pool;
      LinearLayout emptyPool = ViewBindings.findChildViewById(rootView, id);
      if (emptyPool == null) {
        break missingId;
      }

      id = R.id.err_pool_dimen_tv;
      MyTextView errPoolDimenTv = ViewBindings.findChildViewById(rootView, id);
      if (errPoolDimenTv == null) {
        break missingId;
      }

      id = R.id.err_pool_style_tv;
      MyTextView errPoolStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (errPoolStyleTv == null) {
        break missingId;
      }

      id = R.id.err_pool_type_tv;
      MyTextView errPoolTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (errPoolTypeTv == null) {
        break missingId;
      }

      id = R.id.exist;
      LinearLayout exist = ViewBindings.findChildViewById(rootView, id);
      if (exist == null) {
        break missingId;
      }

      id = R.id.exist_radio_button;
      RoundRectCornerImageView existRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (existRadioButton == null) {
        break missingId;
      }

      id = R.id.expand3;
      LinearLayout expand3 = ViewBindings.findChildViewById(rootView, id);
      if (expand3 == null) {
        break missingId;
      }

      id = R.id.insideLayoutNoSteps;
      LinearLayout insideLayoutNoSteps = ViewBindings.findChildViewById(rootView, id);
      if (insideLayoutNoSteps == null) {
        break missingId;
      }

      id = R.id.insideLayoutSteps;
      LinearLayout insideLayoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (insideLayoutSteps == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.no_steps_iv;
      ImageView noStepsIv = ViewBindings.findChildViewById(rootView, id);
      if (noStepsIv == null) {
        break missingId;
      }

      id = R.id.no_steps_layout;
      LinearLayout noStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStepsLayout == null) {
        break missingId;
      }

      id = R.id.not_exist;
      LinearLayout notExist = ViewBindings.findChildViewById(rootView, id);
      if (notExist == null) {
        break missingId;
      }

      id = R.id.not_exist_radio_button;
      RoundRectCornerImageView notExistRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (notExistRadioButton == null) {
        break missingId;
      }

      id = R.id.pool_empty_iv;
      RoundRectCornerImageView poolEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (poolEmptyIv == null) {
        break missingId;
      }

      id = R.id.pool_recyclerView;
      RecyclerView poolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poolRecyclerView == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.spinner_pool_type;
      MySpinner spinnerPoolType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPoolType == null) {
        break missingId;
      }

      id = R.id.steps_iv;
      ImageView stepsIv = ViewBindings.findChildViewById(rootView, id);
      if (stepsIv == null) {
        break missingId;
      }

      id = R.id.steps_layout;
      LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The root is cast a second time and passed both
      // as rootView and as designBottomSheet, so the two fields refer to the same object.
      return new ChangePoolsUnitBsBinding((FrameLayout) rootView, RmSheet, addNewPool, addPoolData,
          areaHeightEt, areaWidthEt, bottomBarBinding, clearNewPool, close, depthEt, depthFromEt,
          depthToEt, designBottomSheet, emptyPool, errPoolDimenTv, errPoolStyleTv, errPoolTypeTv,
          exist, existRadioButton, expand3, insideLayoutNoSteps, insideLayoutSteps, loadingMainPage,
          nestedLayout, noStepsIv, noStepsLayout, notExist, notExistRadioButton, poolEmptyIv,
          poolRecyclerView, spaceView, spinnerPoolType, stepsIv, stepsLayout);
    }
    // The resource name has the form package:type/entry, for example
    // co.garvelor.business:id/steps_layout when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked example: with everything present up to err_pool_type_tv but exist absent, the break
    // leaves id at R.id.exist and the message ends in the resource name for exist. A
    // NullPointerException is thrown even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
