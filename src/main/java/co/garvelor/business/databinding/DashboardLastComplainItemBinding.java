/*
 * Binds the list-item layout dashboard_last_complain_item to four text fields read from it. A tree
 * comes from inflate, or from any caller of bind. bind resolves each child by ID and returns a
 * binding only when all four exist; otherwise it throws, naming the absent view.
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

public final class DashboardLastComplainItemBinding implements ViewBinding {
  /**
   * The item's top view; getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView complainBody;

  @NonNull
  public final MyTextView complainId;

  @NonNull
  public final MyTextView complainStatus;

  @NonNull
  public final MyTextView dateOfComplain;

  /**
   * Only bind calls this, so every argument has already been checked to be non-null.
   */
  private DashboardLastComplainItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView complainBody, @NonNull MyTextView complainId,
      @NonNull MyTextView complainStatus, @NonNull MyTextView dateOfComplain) {
    this.rootView = rootView;
    this.complainBody = complainBody;
    this.complainId = complainId;
    this.complainStatus = complainStatus;
    this.dateOfComplain = dateOfComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardLastComplainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardLastComplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned even when a parent is given, because attachToParent is never
    // forwarded; attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.dashboard_last_complain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardLastComplainItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this block and skips the return, landing at the throw with id still set to
    // the failed lookup. For example, a missing complain_status leaves id at R.id.complain_status.
    missingId: {
      id = R.id.complain_body;
      MyTextView complainBody = ViewBindings.findChildViewById(rootView, id);
      if (complainBody == null) {
        break missingId;
      }

      id = R.id.complain_id;
      MyTextView complainId = ViewBindings.findChildViewById(rootView, id);
      if (complainId == null) {
        break missingId;
      }

      id = R.id.complain_status;
      MyTextView complainStatus = ViewBindings.findChildViewById(rootView, id);
      if (complainStatus == null) {
        break missingId;
      }

      id = R.id.date_of_complain;
      MyTextView dateOfComplain = ViewBindings.findChildViewById(rootView, id);
      if (dateOfComplain == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed root is not a LinearLayout.
      return new DashboardLastComplainItemBinding((LinearLayout) rootView, complainBody, complainId,
          complainStatus, dateOfComplain);
    }
    // getResourceName gives the ID's readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
