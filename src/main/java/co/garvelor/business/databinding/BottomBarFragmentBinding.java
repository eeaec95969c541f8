/*
 * Binds the bottom_bar_fragment layout, whose FrameLayout root also serves as parentLayout and
 * which must contain a bottomNavigation child of type SSCustomBottomNavigation. Both inflate
 * overloads lead into bind, which either returns a complete instance or throws a
 * NullPointerException naming the missing id.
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
import co.garvelor.business.design.components.custombottomnavigation.SSCustomBottomNavigation;

public final class BottomBarFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SSCustomBottomNavigation bottomNavigation;

  /**
   * Same object as the root: bind fills it by casting rootView rather than by a child lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final FrameLayout parentLayout;

  private BottomBarFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SSCustomBottomNavigation bottomNavigation, @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout itself is returned; when attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_bar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Only bottomNavigation can break out of this block, so whenever the exception below is
    // thrown, id equals R.id.bottomNavigation.
    missingId: {
      id = R.id.bottomNavigation;
      SSCustomBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      FrameLayout parentLayout = (FrameLayout) rootView;

      return new BottomBarFragmentBinding((FrameLayout) rootView, bottomNavigation, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
