/*
 * Wraps the rejection_row layout, whose root is itself a MyTextView, so bind does no child lookups
 * and only checks the given view for null and casts it.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class RejectionRowBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  private RejectionRowBinding(@NonNull MyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using the parent only for layout parameters, and added to the parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.rejection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectionRowBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null view is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing any view other than a MyTextView throws a ClassCastException here.
    return new RejectionRowBinding((MyTextView) rootView);
  }
}
