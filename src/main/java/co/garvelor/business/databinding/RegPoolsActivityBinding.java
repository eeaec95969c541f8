/*
 * Gives typed access to the views of the reg_pools_activity layout, so callers look each one up
 * once instead of searching the tree repeatedly. A caller either inflates the layout through an
 * inflate overload, which passes the new tree to bind, or hands an already inflated tree to bind
 * directly. bind looks up thirty-three required children by ID in a fixed order and builds the
 * binding only if every one is found, reporting the first missing ID by name otherwise. Every
 * field is final and assigned once, in the private constructor that bind calls.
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

/**
 * Holds no state beyond the view references captured at bind time, so a new binding is needed
 * whenever the layout is inflated again.
 */
public final class RegPoolsActivityBinding implements ViewBinding {
  /**
   * The root is private and read through getRoot, while the children are public fields read
   * directly; the root is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPoolData;

  @NonNull
  public final MyEditText areaHeightEt;

  @NonNull
  public final MyEditText areaWidthEt;

  @NonNull
  public final AppCompatImageView clearNewPool;

  @NonNull
  public final MyEditText depthEt;

  @NonNull
  public final MyEditText depthFromEt;

  @NonNull
  public final MyEditText depthToEt;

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
  public final LinearLayout expand2;

  @NonNull
  public final LinearLayout expand3;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout insideLayoutNoSteps;

  @NonNull
  public final LinearLayout insideLayoutSteps;

  @NonNull
  public final MyTextView login;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView next;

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

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup, unlike the
   * other fields, which require a specific class.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final MySpinner spinnerPoolType;

  @NonNull
  public final ImageView stepsIv;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final MyTextView unitName;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null; the argument order must match the field order used in the call at the end of bind, since
   * several arguments share a type and a swap would still compile.
   */
  private RegPoolsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPoolData, @NonNull MyEditText areaHeightEt,
      @NonNull MyEditText areaWidthEt, @NonNull AppCompatImageView clearNewPool,
      @NonNull MyEditText depthEt, @NonNull MyEditText depthFromEt, @NonNull MyEditText depthToEt,
      @NonNull MyTextView errPoolDimenTv, @NonNull MyTextView errPoolStyleTv,
      @NonNull MyTextView errPoolTypeTv, @NonNull LinearLayout exist,
      @NonNull RoundRectCornerImageView existRadioButton, @NonNull LinearLayout expand2,
      @NonNull LinearLayout expand3, @NonNull LinearLayout footerLayout,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout insideLayoutNoSteps,
      @NonNull LinearLayout insideLayoutSteps, @NonNull MyTextView login,
      @NonNull NestedScrollView nestedScroll, @NonNull MyTextView next,
      @NonNull ImageView noStepsIv, @NonNull LinearLayout noStepsLayout,
      @NonNull LinearLayout notExist, @NonNull RoundRectCornerImageView notExistRadioButton,
      @NonNull RoundRectCornerImageView poolEmptyIv, @NonNull RecyclerView poolRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull View spaceView,
      @NonNull MySpinner spinnerPoolType, @NonNull ImageView stepsIv,
      @NonNull LinearLayout stepsLayout, @NonNull MyTextView unitName) {
    this.rootView = rootView;
    this.addPoolData = addPoolData;
    this.areaHeightEt = areaHeightEt;
    this.areaWidthEt = areaWidthEt;
    this.clearNewPool = clearNewPool;
    this.depthEt = depthEt;
    this.depthFromEt = depthFromEt;
    this.depthToEt = depthToEt;
    this.errPoolDimenTv = errPoolDimenTv;
    this.errPoolStyleTv = errPoolStyleTv;
    this.errPoolTypeTv = errPoolTypeTv;
    this.exist = exist;
    this.existRadioButton = existRadioButton;
    this.expand2 = expand2;
    this.expand3 = expand3;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.insideLayoutNoSteps = insideLayoutNoSteps;
    this.insideLayoutSteps = insideLayoutSteps;
    this.login = login;
    this.nestedScroll = nestedScroll;
    this.next = next;
    this.noStepsIv = noStepsIv;
    this.noStepsLayout = noStepsLayout;
    this.notExist = notExist;
    this.notExistRadioButton = notExistRadioButton;
    this.poolEmptyIv = poolEmptyIv;
    this.poolRecyclerView = poolRecyclerView;
    this.recyclerView = recyclerView;
    this.spaceView = spaceView;
    this.spinnerPoolType = spinnerPoolType;
    this.stepsIv = stepsIv;
    this.stepsLayout = stepsLayout;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegPoolsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere,
    // so the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegPoolsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater would then
    // return the parent rather than the inflated layout, and bind needs the layout's own root; a
    // non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.reg_pools_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegPoolsActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the message at the end reports.
    int id;
    // Each lookup either stores a found view or breaks out at the first missing one, skipping all
    // later IDs; for example, if exist is absent, id equals R.id.exist and the ten views already
    // found are discarded.
    missingId: {
      id = R.id.addPoolData;
      // findChildViewById is generic, so the cast to the declared type happens here at assignment;
      // a view with this ID but of another class throws ClassCastException rather than leading to
      // the missing-view error.
      LinearLayout addPoolData = ViewBindings.findChildViewById(rootView, id);
      if (addPoolData == null) {
        break missingId;
      }

      id = R.id.areaHeightEt;
      MyEditText areaHeightEt = ViewBindings.findChildViewById(rootView, id);
      if (areaHeightEt == null) {
        break missingId;
      }

      id = R.id.areaWidthEt;
      MyEditText areaWidthEt = ViewBindings.findChildViewById(rootView, id);
      if (areaWidthEt == null) {
        break missingId;
      }

      id = R.id.clearNewPool;
      AppCompatImageView clearNewPool = ViewBindings.findChildViewById(rootView, id);
      if (clearNewPool == null) {
        break missingId;
      }

      id = R.id.depthEt;
      MyEditText depthEt = ViewBindings.findChildViewById(rootView, id);
      if (depthEt == null) {
        break missingId;
      }

      id = R.id.depthFromEt;
      MyEditText depthFromEt = ViewBindings.findChildViewById(rootView, id);
      if (depthFromEt == null) {
        break missingId;
      }

      id = R.id.depthToEt;
      MyEditText depthToEt = ViewBindings.findChildViewById(rootView, id);
      if (depthToEt == null) {
        break missingId;
      }

      id = R.id.errPoolDimenTv;
      MyTextView errPoolDimenTv = ViewBindings.findChildViewById(rootView, id);
      if (errPoolDimenTv == null) {
        break missingId;
      }

      id = R.id.errPoolStyleTv;
      MyTextView errPoolStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (errPoolStyleTv == null) {
        break missingId;
      }

      id = R.id.errPoolTypeTv;
      MyTextView errPoolTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (errPoolTypeTv == null) {
        break missingId;
      }

      id = R.id.exist;
      LinearLayout exist = ViewBindings.findChildViewById(rootView, id);
      if (exist == null) {
        break missingId;
      }

      id = R.id.existRadioButton;
      RoundRectCornerImageView existRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (existRadioButton == null) {
        break missingId;
      }

      id = R.id.expand2;
      LinearLayout expand2 = ViewBindings.findChildViewById(rootView, id);
      if (expand2 == null) {
        break missingId;
      }

      id = R.id.expand3;
      LinearLayout expand3 = ViewBindings.findChildViewById(rootView, id);
      if (expand3 == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The resource ID uses an underscore while the field is camel case, so searching for
      // insideLayoutNoSteps alone will not find it in the layout file.
      id = R.id.insideLayout_noSteps;
      LinearLayout insideLayoutNoSteps = ViewBindings.findChildViewById(rootView, id);
      if (insideLayoutNoSteps == null) {
        break missingId;
      }

      id = R.id.insideLayout_steps;
      LinearLayout insideLayoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (insideLayoutSteps == null) {
        break missingId;
      }

      id = R.id.login;
      MyTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.noStepsIv;
      ImageView noStepsIv = ViewBindings.findChildViewById(rootView, id);
      if (noStepsIv == null) {
        break missingId;
      }

      id = R.id.noStepsLayout;
      LinearLayout noStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStepsLayout == null) {
        break missingId;
      }

      id = R.id.notExist;
      LinearLayout notExist = ViewBindings.findChildViewById(rootView, id);
      if (notExist == null) {
        break missingId;
      }

      id = R.id.notExistRadioButton;
      RoundRectCornerImageView notExistRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (notExistRadioButton == null) {
        break missingId;
      }

      // As with the noSteps and steps layouts, the field name poolEmptyIv differs from the
      // resource name pool_empty_iv.
      id = R.id.pool_empty_iv;
      RoundRectCornerImageView poolEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (poolEmptyIv == null) {
        break missingId;
      }

      // This and the next lookup use two distinct IDs, each bound to its own RecyclerView field.
      id = R.id.poolRecyclerView;
      RecyclerView poolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poolRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.spinnerPoolType;
      MySpinner spinnerPoolType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPoolType == null) {
        break missingId;
      }

      id = R.id.stepsIv;
      ImageView stepsIv = ViewBindings.findChildViewById(rootView, id);
      if (stepsIv == null) {
        break missingId;
      }

      id = R.id.stepsLayout;
      LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      // Last lookup; its resource name unit_name differs from the field name unitName.
      id = R.id.unit_name;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the cast throws ClassCastException
      // if the root of the bound tree is not a LinearLayout.
      return new RegPoolsActivityBinding((LinearLayout) rootView, addPoolData, areaHeightEt,
          areaWidthEt, clearNewPool, depthEt, depthFromEt, depthToEt, errPoolDimenTv,
          errPoolStyleTv, errPoolTypeTv, exist, existRadioButton, expand2, expand3, footerLayout,
          frameLayout, insideLayoutNoSteps, insideLayoutSteps, login, nestedScroll, next, noStepsIv,
          noStepsLayout, notExist, notExistRadioButton, poolEmptyIv, poolRecyclerView, recyclerView,
          spaceView, spinnerPoolType, stepsIv, stepsLayout, unitName);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message, and
    // itself throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
