/*
 * Binds the bottom_bar_new_settings layout: a LinearLayout root, exposed again as bottomBar, with
 * one required NextAnim child under nextTv. Both inflate overloads lead into bind, which throws a
 * NullPointerException naming the id if that child is missing.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.ui.customViews.NextAnim;

public final class BottomBarNewSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final NextAnim nextTv;

  private BottomBarNewSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull NextAnim nextTv) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.nextTv = nextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarNewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarNewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated LinearLayout itself; attaching is left to the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_bar_new_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarNewSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomBar is the root itself, taken by cast before id is set; the only break below follows
      // the assignment of id, so the exception path always has an id to name. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout bottomBar = (LinearLayout) rootView;

      id = R.id.nextTv;
      NextAnim nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      return new BottomBarNewSettingsBinding((LinearLayout) rootView, bottomBar, nextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
