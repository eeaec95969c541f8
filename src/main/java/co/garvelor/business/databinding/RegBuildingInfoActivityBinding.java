/*
 * Gives typed, final access to the eight required child views of the reg_building_info_activity
 * layout and to its LinearLayout root. inflate builds the tree from the layout and forwards the
 * root to bind. bind looks up each child by id in a fixed order. A missing view ends the lookups
 * with a NullPointerException naming its id. A complete set goes to the private constructor, so
 * every field of a returned binding is non-null.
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

public final class RegBuildingInfoActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from a cast of bind's argument, which therefore must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once from a lookup bind has already checked, like each public field below, so it
   * needs no null check.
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
   * Only bind constructs instances, and only after all eight lookups succeeded.
   */
  private RegBuildingInfoActivityBinding(@NonNull LinearLayout rootView,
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
  public static RegBuildingInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegBuildingInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that root is the inflated layout itself. The inflater would return parent
    // if asked to attach, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.reg_building_info_activity, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegBuildingInfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the view just searched for, so only the
    // earliest missing view is reported.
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

      return new RegBuildingInfoActivityBinding((LinearLayout) rootView, categoryTv, catsRv,
          chaletEt, errUnitsTv, footerLayout, frameLayout, nestedScroll, next);
    }
    // For example, if the first six lookups succeed but nestedScroll is missing, id is
    // R.id.nestedScroll and the message names <package>:id/nestedScroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
