/*
 * Wraps the shimmer_home layout, whose root is a LinearLayout and which has no child views bound
 * by id. bind only checks for a null root and casts it, so the binding carries nothing but the
 * root returned by getRoot.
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

@SuppressWarnings("all")
public final class ShimmerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, a null root is rejected here with a NullPointerException
    // naming the parameter, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerHomeBinding((LinearLayout) rootView);
  }
}
