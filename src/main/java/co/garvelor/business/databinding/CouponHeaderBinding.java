/*
 * Binds the coupon_header layout, which exposes no child fields, only its LinearLayout root.
 * inflate creates the tree and calls bind, which checks for null and wraps the root.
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

public final class CouponHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CouponHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root.
    View root = inflater.inflate(R.layout.coupon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what rejects a null rootView. Without it the cast below
    // would let null through, and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new CouponHeaderBinding((LinearLayout) rootView);
  }
}
