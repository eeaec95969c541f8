/*
 * Binds the activity_cancel_insurance layout, whose LinearLayout root holds a MyNestedScroll
 * container, a MyTextView and a FrameLayout. Callers inflate or bind once, use getRoot() as the
 * content view, and then read the three public fields. If any of the three ids is absent, bind
 * throws.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MyNestedScroll;

public final class ActivityCancelInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyNestedScroll nestedScroll;

  @NonNull
  public final MyTextView title1;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivityCancelInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull MyNestedScroll nestedScroll, @NonNull MyTextView title1,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.title1 = title1;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root even though it is not attached here.
    View root = inflater.inflate(R.layout.activity_cancel_insurance, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order nestedScroll, title1, top_frame_layout, and only the first failure
    // is reported. If title1 and top_frame_layout are both absent, id stops at R.id.title1, so the
    // message names only title1.
    missingId: {
      id = R.id.nestedScroll;
      MyNestedScroll nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.title1;
      MyTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCancelInsuranceBinding((LinearLayout) rootView, nestedScroll, title1,
          topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
