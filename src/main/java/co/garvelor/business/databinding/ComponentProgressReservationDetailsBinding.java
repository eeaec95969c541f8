/*
 * Wraps the view tree of the component_progress_reservation_details layout so that callers can
 * reach its thirteen child views as typed fields instead of looking each one up. A caller either
 * calls inflate, which inflates the layout and can add it to a parent, or calls bind on a tree it
 * already holds. Both paths end in bind, which finds every child in a fixed order and stops at the
 * first one that is absent. The root and all child references are set once in the private
 * constructor and are final, so a holder keeps pointing at the same views for its whole life.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

/**
 * The public fields are the layout's child views, and none of them is null once bind has returned,
 * because bind checks each one before building the holder.
 */
public final class ComponentProgressReservationDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root it receives to ConstraintLayout,
   * so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectCornerImageView arrivalInstructions;

  @NonNull
  public final AppCompatImageView arrivalSeparator;

  @NonNull
  public final AppCompatImageView checkInSeparator;

  @NonNull
  public final MyTextView checkinCheckoutDescription;

  @NonNull
  public final MyTextView checkinCheckoutHeading;

  @NonNull
  public final RoundRectCornerImageView confirmReservation;

  @NonNull
  public final RoundRectCornerImageView guestCheckIn;

  @NonNull
  public final RoundRectCornerImageView guestCheckOut;

  @NonNull
  public final AppCompatImageView pinCodeSeparator;

  @NonNull
  public final RoundRectCornerImageView pinCodeShared;

  @NonNull
  public final LinearLayoutCompat progressStepsImages;

  @NonNull
  public final MyTextView reservationDescription;

  @NonNull
  public final MyTextView reservationTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ComponentProgressReservationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectCornerImageView arrivalInstructions,
      @NonNull AppCompatImageView arrivalSeparator, @NonNull AppCompatImageView checkInSeparator,
      @NonNull MyTextView checkinCheckoutDescription, @NonNull MyTextView checkinCheckoutHeading,
      @NonNull RoundRectCornerImageView confirmReservation,
      @NonNull RoundRectCornerImageView guestCheckIn,
      @NonNull RoundRectCornerImageView guestCheckOut,
      @NonNull AppCompatImageView pinCodeSeparator,
      @NonNull RoundRectCornerImageView pinCodeShared,
      @NonNull LinearLayoutCompat progressStepsImages,
      @NonNull MyTextView reservationDescription, @NonNull MyTextView reservationTitle) {
    this.rootView = rootView;
    this.arrivalInstructions = arrivalInstructions;
    this.arrivalSeparator = arrivalSeparator;
    this.checkInSeparator = checkInSeparator;
    this.checkinCheckoutDescription = checkinCheckoutDescription;
    this.checkinCheckoutHeading = checkinCheckoutHeading;
    this.confirmReservation = confirmReservation;
    this.guestCheckIn = guestCheckIn;
    this.guestCheckOut = guestCheckOut;
    this.pinCodeSeparator = pinCodeSeparator;
    this.pinCodeShared = pinCodeShared;
    this.progressStepsImages = progressStepsImages;
    this.reservationDescription = reservationDescription;
    this.reservationTitle = reservationTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top of the tree to which the fields
   * belong.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: nothing is attached, and the root element's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ComponentProgressReservationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies layout params during inflation. Attaching is a
   * separate step so that bind always gets the layout root and not the parent.
   */
  @NonNull
  public static ComponentProgressReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_progress_reservation_details, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is this layout. It fails with NullPointerException naming the
   * first absent child, or with ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ComponentProgressReservationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // This labeled block is the single error exit: each null check breaks out to the throw below,
    // and only the path on which every view is found reaches the return inside it. Example: if
    // arrivalInstructions and arrivalSeparator are found but checkInSeparator is not, id holds
    // R.id.checkInSeparator at the break, and the ten lookups after it never run.
    missingId: {
      id = R.id.arrivalInstructions;
      RoundRectCornerImageView arrivalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (arrivalInstructions == null) {
        break missingId;
      }

      id = R.id.arrivalSeparator;
      AppCompatImageView arrivalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (arrivalSeparator == null) {
        break missingId;
      }

      id = R.id.checkInSeparator;
      AppCompatImageView checkInSeparator = ViewBindings.findChildViewById(rootView, id);
      if (checkInSeparator == null) {
        break missingId;
      }

      id = R.id.checkinCheckoutDescription;
      MyTextView checkinCheckoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkinCheckoutDescription == null) {
        break missingId;
      }

      id = R.id.checkinCheckoutHeading;
      MyTextView checkinCheckoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (checkinCheckoutHeading == null) {
        break missingId;
      }

      id = R.id.confirmReservation;
      RoundRectCornerImageView confirmReservation = ViewBindings.findChildViewById(rootView, id);
      if (confirmReservation == null) {
        break missingId;
      }

      id = R.id.guestCheckIn;
      RoundRectCornerImageView guestCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (guestCheckIn == null) {
        break missingId;
      }

      id = R.id.guestCheckOut;
      RoundRectCornerImageView guestCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (guestCheckOut == null) {
        break missingId;
      }

      id = R.id.pinCodeSeparator;
      AppCompatImageView pinCodeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeSeparator == null) {
        break missingId;
      }

      id = R.id.pinCodeShared;
      RoundRectCornerImageView pinCodeShared = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeShared == null) {
        break missingId;
      }

      id = R.id.progressStepsImages;
      LinearLayoutCompat progressStepsImages = ViewBindings.findChildViewById(rootView, id);
      if (progressStepsImages == null) {
        break missingId;
      }

      id = R.id.reservationDescription;
      MyTextView reservationDescription = ViewBindings.findChildViewById(rootView, id);
      if (reservationDescription == null) {
        break missingId;
      }

      id = R.id.reservationTitle;
      MyTextView reservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new ComponentProgressReservationDetailsBinding((ConstraintLayout) rootView,
          arrivalInstructions, arrivalSeparator, checkInSeparator, checkinCheckoutDescription,
          checkinCheckoutHeading, confirmReservation, guestCheckIn, guestCheckOut, pinCodeSeparator,
          pinCodeShared, progressStepsImages, reservationDescription, reservationTitle);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name, so
    // the message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
