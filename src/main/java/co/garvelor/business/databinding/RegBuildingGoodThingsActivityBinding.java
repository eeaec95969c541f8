/*
 * Binds the five required child views of the reg_building_good_things_activity layout to typed,
 * final fields. inflate produces the view tree and hands its root to bind. bind finds each child
 * by id, throwing on the first one absent, and otherwise creates the binding whose getRoot returns
 * that root as a LinearLayout.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class RegBuildingGoodThingsActivityBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once from a lookup bind has checked for null, as is each public field below.
   */
  @NonNull
  public final RecyclerView catsRv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView next;

  /**
   * Private, so bind's null checks on all five views precede every construction.
   */
  private RegBuildingGoodThingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView catsRv, @NonNull LinearLayout footerLayout,
      @NonNull FrameLayout frameLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull MyTextView next) {
    this.rootView = rootView;
    this.catsRv = catsRv;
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
  public static RegBuildingGoodThingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegBuildingGoodThingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root pointing at the inflated layout, not at parent, while parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.reg_building_good_things_activity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegBuildingGoodThingsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it names the first view missing in this
    // order.
    missingId: {
      id = R.id.catsRv;
      RecyclerView catsRv = ViewBindings.findChildViewById(rootView, id);
      if (catsRv == null) {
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

      return new RegBuildingGoodThingsActivityBinding((LinearLayout) rootView, catsRv, footerLayout,
          frameLayout, nestedScroll, next);
    }
    // For example, if catsRv is found but footerLayout is not, id is R.id.footerLayout and the
    // exception message ends in <package>:id/footerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
