/*
 * Binds the activity_how_to_take_picture_for_unit layout, which has two required views: a Lottie
 * animation view and a FrameLayout. inflate creates the tree, and bind looks both up beneath the
 * LinearLayout root, throwing a NullPointerException that names the first absent id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityHowToTakePictureForUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivityHowToTakePictureForUnitBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lotti, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.lotti = lotti;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToTakePictureForUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToTakePictureForUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent while still
    // returning the layout root for bind. Attaching happens below, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_how_to_take_picture_for_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToTakePictureForUnitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The Lottie view is looked up first, then the frame; if the first is missing, the second is
    // never searched.
    missingId: {
      id = R.id.lotti;
      LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
      if (lotti == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Also casts the root, so a layout whose root is not a LinearLayout fails with
      // ClassCastException.
      return new ActivityHowToTakePictureForUnitBinding((LinearLayout) rootView, lotti,
          topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised only after a break from the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
