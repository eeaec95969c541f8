/*
 * Binds the new_review_row layout, a FrameLayout root holding one text view, numberTv, with the
 * root also exposed as parentFrameLayout. bind finds numberTv by id and throws with its resource
 * name if it is absent, so a successful bind always holds both views.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class NewReviewRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTextView numberTv;

  @NonNull
  public final FrameLayout parentFrameLayout;

  private NewReviewRowBinding(@NonNull FrameLayout rootView, @NonNull MyTextView numberTv,
      @NonNull FrameLayout parentFrameLayout) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.parentFrameLayout = parentFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_review_row, parent, false);
    // attachToParent true with a null parent throws from addView, and the root is attached before
    // bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReviewRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Only one lookup can fail here, so the error message always names numberTv.
    missingId: {
      id = R.id.numberTv;
      MyTextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      // parentFrameLayout and rootView are the same object; a root that is not a FrameLayout
      // throws ClassCastException at this cast, after numberTv has been found.
      FrameLayout parentFrameLayout = (FrameLayout) rootView;

      return new NewReviewRowBinding((FrameLayout) rootView, numberTv, parentFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
