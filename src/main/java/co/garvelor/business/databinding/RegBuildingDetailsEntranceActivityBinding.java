/*
 * Wraps the reg_building_details_entrance_activity layout in eight typed, final view fields plus
 * its LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves each
 * child by id in a fixed order and either throws for the first one missing or builds the binding
 * through the private constructor. Callers then reach the views through the public fields and the
 * root through getRoot.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class RegBuildingDetailsEntranceActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting bind's argument, so that argument must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from a lookup bind has already checked against null, as is every public field below.
   */
  @NonNull
  public final MyTextView categoryTv;

  @NonNull
  public final RecyclerView catsRv;

  @NonNull
  public final CustomEditText chaletEt;

  @NonNull
  public final TextView errUnitsTv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView next;

  /**
   * Only bind calls this, and only after all eight lookups succeeded, so no field is ever null.
   */
  private RegBuildingDetailsEntranceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView categoryTv, @NonNull RecyclerView catsRv,
      @NonNull CustomEditText chaletEt, @NonNull TextView errUnitsTv,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull MyTextView next) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.catsRv = catsRv;
    this.chaletEt = chaletEt;
    this.errUnitsTv = errUnitsTv;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.nestedScroll = nestedScroll;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegBuildingDetailsEntranceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegBuildingDetailsEntranceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view; the inflater
    // would otherwise return parent. parent is still used to size the root's layout params.
    View root = inflater.inflate(R.layout.reg_building_details_entrance_activity, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegBuildingDetailsEntranceActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block turns any failed lookup into a jump to the error path, with id left at
    // the view that was not found.
    missingId: {
      id = R.id.categoryTv;
      MyTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.catsRv;
      RecyclerView catsRv = ViewBindings.findChildViewById(rootView, id);
      if (catsRv == null) {
        break missingId;
      }

      id = R.id.chaletEt;
      CustomEditText chaletEt = ViewBindings.findChildViewById(rootView, id);
      if (chaletEt == null) {
        break missingId;
      }

      id = R.id.errUnitsTv;
      TextView errUnitsTv = ViewBindings.findChildViewById(rootView, id);
      if (errUnitsTv == null) {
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

      // Reached only if every lookup above returned a view.
      return new RegBuildingDetailsEntranceActivityBinding((LinearLayout) rootView, categoryTv,
          catsRv, chaletEt, errUnitsTv, footerLayout, frameLayout, nestedScroll, next);
    }
    // For example, if categoryTv, catsRv and chaletEt are found but errUnitsTv is not, id is
    // R.id.errUnitsTv and the message names <package>:id/errUnitsTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
