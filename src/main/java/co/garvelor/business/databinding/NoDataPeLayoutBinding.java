/*
 * Wraps the no_data_pe_layout layout, whose LinearLayout root is the only view the binding keeps,
 * because no child is referenced by id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.garvelor.business.R;

public final class NoDataPeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDataPeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataPeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataPeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_pe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataPeLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is on rootView itself. A null root is
    // reported by parameter name here instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout fails here with a ClassCastException.
    return new NoDataPeLayoutBinding((LinearLayout) rootView);
  }
}
