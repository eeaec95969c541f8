/*
 * Binds the reservation_claim_row layout, a LinearLayout root with one MyTextView and one
 * AppCompatImageView. inflate builds the tree, and bind finds the two required children by id.
 * bind throws a NullPointerException naming the first one missing; otherwise it returns an
 * instance holding both children with the root.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ReservationClaimRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView descriptionTv;

  @NonNull
  public final AppCompatImageView roundIv;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private ReservationClaimRowBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView descriptionTv, @NonNull AppCompatImageView roundIv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.roundIv = roundIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationClaimRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationClaimRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the row itself; addView attaches it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reservation_claim_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationClaimRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // description_tv is checked before round_iv, so with both absent the message names
      // description_tv.
      id = R.id.description_tv;
      MyTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.round_iv;
      AppCompatImageView roundIv = ViewBindings.findChildViewById(rootView, id);
      if (roundIv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ReservationClaimRowBinding((LinearLayout) rootView, descriptionTv, roundIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
