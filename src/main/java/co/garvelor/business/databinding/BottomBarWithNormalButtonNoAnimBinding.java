/*
 * Binds the bottom_bar_with_normal_button_no_anim layout, which has the same shape as the
 * new-settings bottom bar but types nextTv as MyTextView instead of NextAnim. Callers either
 * inflate the layout or hand an existing tree to bind, which checks the single required child and
 * returns an instance whose fields are all non-null.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomBarWithNormalButtonNoAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot returns, since bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MyTextView nextTv;

  private BottomBarWithNormalButtonNoAnimBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull MyTextView nextTv) {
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
  public static BottomBarWithNormalButtonNoAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarWithNormalButtonNoAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; the root is added to that parent
    // below only when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_bar_with_normal_button_no_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarWithNormalButtonNoAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout bottomBar = (LinearLayout) rootView;

      // The only lookup; if it fails, id already holds R.id.nextTv, which the exception message
      // then names.
      id = R.id.nextTv;
      MyTextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      return new BottomBarWithNormalButtonNoAnimBinding((LinearLayout) rootView, bottomBar,
          nextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
