/*
 * Holds typed references to the two buttons, the image and the two texts of the
 * bottom_sheet_skip_deactivation_availability layout. inflate inflates the layout without
 * attaching through the inflater and passes the root to bind. bind looks up the five children in
 * order and builds the binding only when all of them are present. A missing child throws a
 * NullPointerException naming its id, and a root that is not a ConstraintLayout fails the cast at
 * construction.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomSheetSkipDeactivationAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView buttonConfirm;

  @NonNull
  public final MyTextView buttonDismiss;

  @NonNull
  public final ImageView imageGif;

  @NonNull
  public final MyTextView textSubtitle;

  @NonNull
  public final MyTextView textTitle;

  /**
   * Private, so each instance has passed every check in bind; it stores the references without
   * validating them.
   */
  private BottomSheetSkipDeactivationAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView buttonConfirm, @NonNull MyTextView buttonDismiss,
      @NonNull ImageView imageGif, @NonNull MyTextView textSubtitle, @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonDismiss = buttonDismiss;
    this.imageGif = imageGif;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSkipDeactivationAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSkipDeactivationAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the inflated root; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_skip_deactivation_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSkipDeactivationAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // Checks run in the order buttonConfirm, buttonDismiss, imageGif, textSubtitle, textTitle;
    // with imageGif and textTitle both absent, the error names imageGif.
    missingId: {
      id = R.id.buttonConfirm;
      MyTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonDismiss;
      MyTextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.imageGif;
      ImageView imageGif = ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      MyTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new BottomSheetSkipDeactivationAvailabilityBinding((ConstraintLayout) rootView,
          buttonConfirm, buttonDismiss, imageGif, textSubtitle, textTitle);
    }
    // Reached only through a break, so id holds the failed lookup's id; getResourceName turns it
    // into the package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
