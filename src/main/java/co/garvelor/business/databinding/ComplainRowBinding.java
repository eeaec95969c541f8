/*
 * Binds the complain_row layout: a LinearLayout root with five MyTextView children, including ones
 * named txt1, txt2 and txt3. inflate builds the tree and passes its root to bind. bind finds the
 * five ids in order and throws a NullPointerException with the resource name of the first missing
 * one; otherwise it returns an instance with every field set.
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

public final class ComplainRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView complainNoTv;

  @NonNull
  public final MyTextView complainTitle;

  @NonNull
  public final MyTextView txt1;

  @NonNull
  public final MyTextView txt2;

  @NonNull
  public final MyTextView txt3;

  /**
   * All five text parameters have the same type. The order here and in bind's constructor call
   * must stay in step, or views would be bound to the wrong fields without any error.
   */
  private ComplainRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView complainNoTv,
      @NonNull MyTextView complainTitle, @NonNull MyTextView txt1, @NonNull MyTextView txt2,
      @NonNull MyTextView txt3) {
    this.rootView = rootView;
    this.complainNoTv = complainNoTv;
    this.complainTitle = complainTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflated root is returned rather than the parent. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.complain_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A layout that has complain_no_tv and complain_title but no txt1 stops at the third lookup
    // and reports txt1. txt2 and txt3 are never searched.
    missingId: {
      id = R.id.complain_no_tv;
      MyTextView complainNoTv = ViewBindings.findChildViewById(rootView, id);
      if (complainNoTv == null) {
        break missingId;
      }

      id = R.id.complain_title;
      MyTextView complainTitle = ViewBindings.findChildViewById(rootView, id);
      if (complainTitle == null) {
        break missingId;
      }

      id = R.id.txt1;
      MyTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      MyTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      MyTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      return new ComplainRowBinding((LinearLayout) rootView, complainNoTv, complainTitle, txt1, txt2,
          txt3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
