/*
 * Binds the activity_questionnaire_ending layout's four descendants (two LottieAnimationView
 * children, a MyTextView and a FrameLayout) to non-null fields of a LinearLayout-rooted holder.
 * inflate builds the tree and delegates to bind. bind checks loading, lotti, title and
 * topFrameLayout in that order and builds the holder only when all four exist. Otherwise it
 * throws, naming the first absent id.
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

import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityQuestionnaireEndingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * loading and lotti share the LottieAnimationView type and are passed to the constructor in this
   * order. Swapping the arguments would compile and bind each field to the other animation.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivityQuestionnaireEndingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull LottieAnimationView lotti,
      @NonNull MyTextView title, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.lotti = lotti;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireEndingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(co.garvelor.business.R.layout.activity_questionnaire_ending, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireEndingBinding bind(@NonNull View rootView) {
    // Each view is looked up among the root's children; the first missing one
    // raises a NullPointerException naming its id.
    int id;
    missingId: {
      id = co.garvelor.business.R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.lotti;
      LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
      if (lotti == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when all four
      // children were found.
      return new ActivityQuestionnaireEndingBinding((LinearLayout) rootView, loading, lotti, title,
          topFrameLayout);
    }
    // Reached only through a break, with id set to the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
