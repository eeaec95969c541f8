/*
 * Binds the activity_end_program layout's LinearLayout root and four required child views to final
 * fields. inflate inflates the layout, optionally adds it to a parent and hands it to bind, which
 * looks up congratulations, imgClose, smile and topFrameLayout in that order. The first missing id
 * aborts with a NullPointerException naming it, so any returned binding has every field set.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ActivityEndProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout congratulations;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView smile;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ActivityEndProgramBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout congratulations, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView smile, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.congratulations = congratulations;
    this.imgClose = imgClose;
    this.smile = smile;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_end_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id left at the failing value; for example, a missing smile
    // view throws with R.id.smile's resource name.
    missingId: {
      id = R.id.congratulations;
      FrameLayout congratulations = ViewBindings.findChildViewById(rootView, id);
      if (congratulations == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.smile;
      AppCompatImageView smile = ViewBindings.findChildViewById(rootView, id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityEndProgramBinding((LinearLayout) rootView, congratulations, imgClose,
          smile, topFrameLayout);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
