/*
 * Binds the suspension_item layout, a LinearLayout root with five MyTextView children: an account
 * number and a suspension's duration, end date, reason and start. inflate produces the views and
 * passes them to bind. bind resolves the five IDs in order and either returns a binding whose
 * fields are all non-null or throws naming the first absent ID.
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

public final class SuspensionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView accountNumber;

  @NonNull
  public final MyTextView durationOfSuspension;

  @NonNull
  public final MyTextView endDateOfSuspension;

  @NonNull
  public final MyTextView reasonOfSuspension;

  @NonNull
  public final MyTextView startOfSuspension;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private SuspensionItemBinding(@NonNull LinearLayout rootView, @NonNull MyTextView accountNumber,
      @NonNull MyTextView durationOfSuspension, @NonNull MyTextView endDateOfSuspension,
      @NonNull MyTextView reasonOfSuspension, @NonNull MyTextView startOfSuspension) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.durationOfSuspension = durationOfSuspension;
    this.endDateOfSuspension = endDateOfSuspension;
    this.reasonOfSuspension = reasonOfSuspension;
    this.startOfSuspension = startOfSuspension;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspensionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspensionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.suspension_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuspensionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup. For example, if reasonOfSuspension is missing,
    // accountNumber, durationOfSuspension and endDateOfSuspension are found, startOfSuspension is
    // never searched, and id keeps R.id.reasonOfSuspension.
    missingId: {
      id = R.id.accountNumber;
      MyTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.durationOfSuspension;
      MyTextView durationOfSuspension = ViewBindings.findChildViewById(rootView, id);
      if (durationOfSuspension == null) {
        break missingId;
      }

      id = R.id.endDateOfSuspension;
      MyTextView endDateOfSuspension = ViewBindings.findChildViewById(rootView, id);
      if (endDateOfSuspension == null) {
        break missingId;
      }

      id = R.id.reasonOfSuspension;
      MyTextView reasonOfSuspension = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfSuspension == null) {
        break missingId;
      }

      id = R.id.startOfSuspension;
      MyTextView startOfSuspension = ViewBindings.findChildViewById(rootView, id);
      if (startOfSuspension == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new SuspensionItemBinding((LinearLayout) rootView, accountNumber,
          durationOfSuspension, endDateOfSuspension, reasonOfSuspension, startOfSuspension);
    }
    // The resource name, e.g. "co.garvelor.business:id/startOfSuspension", identifies which lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
