/*
 * Binds the spinner_edittext layout, whose root view is itself the MyEditText. bind casts the root
 * once for the public spinnerEt field and once for the private root, so both fields refer to the
 * same object.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;

@SuppressWarnings("all")
public final class SpinnerEdittextBinding implements ViewBinding {
  /**
   * Same instance as spinnerEt, so getRoot and spinnerEt hand out one view.
   */
  @NonNull
  private final MyEditText rootView;

  @NonNull
  public final MyEditText spinnerEt;

  private SpinnerEdittextBinding(@NonNull MyEditText rootView, @NonNull MyEditText spinnerEt) {
    this.rootView = rootView;
    this.spinnerEt = spinnerEt;
  }

  @Override
  @NonNull
  public MyEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerEdittextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the edit text is the root; a root of any other type throws
    // ClassCastException here.
    MyEditText spinnerEt = (MyEditText) rootView;

    return new SpinnerEdittextBinding((MyEditText) rootView, spinnerEt);
  }
}
