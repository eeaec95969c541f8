/*
 * Wraps the new_protection_ticket_activity layout by its ConstraintLayout root alone and exposes
 * no child views, so bind only null-checks and casts the root.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garvelor.business.R;

public final class NewProtectionTicketActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NewProtectionTicketActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProtectionTicketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProtectionTicketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; attaching, if asked, happens afterwards through addView, and
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.new_protection_ticket_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProtectionTicketActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here; there is no id lookup that could
    // fail.
    return new NewProtectionTicketActivityBinding((ConstraintLayout) rootView);
  }
}
