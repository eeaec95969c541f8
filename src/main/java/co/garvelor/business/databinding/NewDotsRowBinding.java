/*
 * Wraps the new_dots_row layout, whose root is a single plain View that is also exposed as
 * dotView; there are no child lookups, so bind fails only on a null root.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.garvelor.business.R;

public final class NewDotsRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dotView;

  private NewDotsRowBinding(@NonNull View rootView, @NonNull View dotView) {
    this.rootView = rootView;
    this.dotView = dotView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDotsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDotsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_dots_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDotsRowBinding bind(@NonNull View rootView) {
    // The check is explicit because nothing else here dereferences rootView; without it, a null
    // would produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View dotView = rootView;

    return new NewDotsRowBinding((View) rootView, dotView);
  }
}
