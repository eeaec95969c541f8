/*
 * Binds the layout last_transfers_layout, a LinearLayout with a RecyclerView of transfers and a
 * MyTextView named noReservation, to public final fields. inflate builds the view tree from the
 * layout and passes it to bind. bind resolves lastTransfersRv first and noReservation second, and
 * only when both exist does it return a binding that wraps the root. The binding holds no state
 * beyond the three view references.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class LastTransfersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lastTransfersRv;

  @NonNull
  public final MyTextView noReservation;

  private LastTransfersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lastTransfersRv, @NonNull MyTextView noReservation) {
    this.rootView = rootView;
    this.lastTransfersRv = lastTransfersRv;
    this.noReservation = noReservation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastTransfersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the result is a detached root whose layout_ attributes
    // have not been turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastTransfersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_transfers_layout, parent, false);
    // addView is called on parent directly, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastTransfersLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.lastTransfersRv;
      RecyclerView lastTransfersRv = ViewBindings.findChildViewById(rootView, id);
      if (lastTransfersRv == null) {
        break missingId;
      }

      id = R.id.noReservation;
      MyTextView noReservation = ViewBindings.findChildViewById(rootView, id);
      if (noReservation == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException.
      return new LastTransfersLayoutBinding((LinearLayout) rootView, lastTransfersRv,
          noReservation);
    }
    // If lastTransfersRv exists but noReservation does not, the second break leaves id at
    // R.id.noReservation and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
