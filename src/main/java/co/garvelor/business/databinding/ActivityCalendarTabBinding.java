/*
 * Binds the activity_calendar_tab layout, whose CoordinatorLayout root holds a fragment container,
 * a frame, a ConstraintLayout with id main and an included layout. bind resolves each view in
 * turn. It wraps the included one in its own BottomSheetSingleMultiSelectionBinding, so callers
 * reach that part through the nested binding rather than through flat fields here. If any of the
 * four views is missing, bind throws.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ActivityCalendarTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView appContentFragmentContainer;

  @NonNull
  public final FrameLayout fragmentBottomBar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds a nested binding object rather than a View, because bind passes the include's root
   * through BottomSheetSingleMultiSelectionBinding.bind before construction.
   */
  @NonNull
  public final BottomSheetSingleMultiSelectionBinding singleMultiSelectionLayout;

  private ActivityCalendarTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView appContentFragmentContainer,
      @NonNull FrameLayout fragmentBottomBar, @NonNull ConstraintLayout main,
      @NonNull BottomSheetSingleMultiSelectionBinding singleMultiSelectionLayout) {
    this.rootView = rootView;
    this.appContentFragmentContainer = appContentFragmentContainer;
    this.fragmentBottomBar = fragmentBottomBar;
    this.main = main;
    this.singleMultiSelectionLayout = singleMultiSelectionLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still gives the root layout parameters suited to
    // that parent; attaching happens on the next step.
    View root = inflater.inflate(R.layout.activity_calendar_tab, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarTabBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id, in the order below, ends the block with id naming it, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.app_content_fragment_container;
      FragmentContainerView appContentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (appContentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_bottom_bar;
      FrameLayout fragmentBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottomBar == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.single_multi_selection_layout;
      // The include is looked up as a plain View; it is handed to the nested bind only after this
      // null check passes, so the nested bind never receives null from here.
      View singleMultiSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleMultiSelectionLayout == null) {
        break missingId;
      }
      BottomSheetSingleMultiSelectionBinding binding_singleMultiSelectionLayout = BottomSheetSingleMultiSelectionBinding.bind(singleMultiSelectionLayout);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityCalendarTabBinding((CoordinatorLayout) rootView,
          appContentFragmentContainer, fragmentBottomBar, main, binding_singleMultiSelectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
