/*
 * Holds typed references to the fourteen views of the current_unit_request_pe layout under a
 * LinearLayout root. Every instance comes from bind, called either directly on an existing view or
 * from one of the inflate overloads. bind resolves each ID in a fixed order, reports the first one
 * it cannot find through a NullPointerException, and otherwise passes all views to the private
 * constructor. Three fields are plain View, so their lookups accept any widget class. The
 * MyTextView, LinearLayout and RoundRectCornerImageView fields require the layout to declare
 * exactly those types or subclasses.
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
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class CurrentUnitRequestPeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final MyTextView currentStage;

  /**
   * Plain View, so whatever widget the layout puts under grayProgress is accepted; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View grayProgress;

  @NonNull
  public final LinearLayout layoutBuildingName;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextView policesStatus;

  @NonNull
  public final LinearLayout progressWithNumbersLayout;

  /**
   * Also plain View, so bind only checks that ratingProgress is present, not what kind of view it
   * is.
   */
  @NonNull
  public final View ratingProgress;

  @NonNull
  public final MyTextView showBuildingGreenButton;

  @NonNull
  public final MyTextView showBuildingPurpleButton;

  /**
   * IDs in this layout mix camelCase (currentStage) and snake_case (status_check_circular,
   * unit_name, unit_new_user), and the R.id names in bind must match the layout exactly.
   */
  @NonNull
  public final RoundRectCornerImageView statusCheckCircular;

  @NonNull
  public final MyTextView totalStage;

  @NonNull
  public final MyTextView unitName;

  @NonNull
  public final RoundRectCornerImageView unitNewUser;

  /**
   * Private, so construction goes only through bind, which guarantees every argument was found.
   */
  private CurrentUnitRequestPeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull MyTextView currentStage,
      @NonNull View grayProgress, @NonNull LinearLayout layoutBuildingName, @NonNull View line,
      @NonNull MyTextView policesStatus, @NonNull LinearLayout progressWithNumbersLayout,
      @NonNull View ratingProgress, @NonNull MyTextView showBuildingGreenButton,
      @NonNull MyTextView showBuildingPurpleButton,
      @NonNull RoundRectCornerImageView statusCheckCircular, @NonNull MyTextView totalStage,
      @NonNull MyTextView unitName, @NonNull RoundRectCornerImageView unitNewUser) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.currentStage = currentStage;
    this.grayProgress = grayProgress;
    this.layoutBuildingName = layoutBuildingName;
    this.line = line;
    this.policesStatus = policesStatus;
    this.progressWithNumbersLayout = progressWithNumbersLayout;
    this.ratingProgress = ratingProgress;
    this.showBuildingGreenButton = showBuildingGreenButton;
    this.showBuildingPurpleButton = showBuildingPurpleButton;
    this.statusCheckCircular = statusCheckCircular;
    this.totalStage = totalStage;
    this.unitName = unitName;
    this.unitNewUser = unitNewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, matching the cast in bind, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CurrentUnitRequestPeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentUnitRequestPeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; the explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.current_unit_request_pe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent before bind runs, so a missing child throws after the tree has
    // been attached.
    return bind(root);
  }

  @NonNull
  public static CurrentUnitRequestPeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checked first, so if buttonsLayout and unit_name are both absent, only buttonsLayout
      // appears in the exception.
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.currentStage;
      MyTextView currentStage = ViewBindings.findChildViewById(rootView, id);
      if (currentStage == null) {
        break missingId;
      }

      id = R.id.grayProgress;
      View grayProgress = ViewBindings.findChildViewById(rootView, id);
      if (grayProgress == null) {
        break missingId;
      }

      id = R.id.layoutBuildingName;
      LinearLayout layoutBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuildingName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.policesStatus;
      MyTextView policesStatus = ViewBindings.findChildViewById(rootView, id);
      if (policesStatus == null) {
        break missingId;
      }

      id = R.id.progressWithNumbersLayout;
      LinearLayout progressWithNumbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressWithNumbersLayout == null) {
        break missingId;
      }

      id = R.id.ratingProgress;
      View ratingProgress = ViewBindings.findChildViewById(rootView, id);
      if (ratingProgress == null) {
        break missingId;
      }

      id = R.id.showBuildingGreenButton;
      MyTextView showBuildingGreenButton = ViewBindings.findChildViewById(rootView, id);
      if (showBuildingGreenButton == null) {
        break missingId;
      }

      id = R.id.showBuildingPurpleButton;
      MyTextView showBuildingPurpleButton = ViewBindings.findChildViewById(rootView, id);
      if (showBuildingPurpleButton == null) {
        break missingId;
      }

      // A view under this ID that is not a RoundRectCornerImageView makes this assignment throw
      // ClassCastException instead of the missing-view error.
      id = R.id.status_check_circular;
      RoundRectCornerImageView statusCheckCircular = ViewBindings.findChildViewById(rootView, id);
      if (statusCheckCircular == null) {
        break missingId;
      }

      id = R.id.totalStage;
      MyTextView totalStage = ViewBindings.findChildViewById(rootView, id);
      if (totalStage == null) {
        break missingId;
      }

      id = R.id.unit_name;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.unit_new_user;
      RoundRectCornerImageView unitNewUser = ViewBindings.findChildViewById(rootView, id);
      if (unitNewUser == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new CurrentUnitRequestPeBinding((LinearLayout) rootView, buttonsLayout, currentStage,
          grayProgress, layoutBuildingName, line, policesStatus, progressWithNumbersLayout,
          ratingProgress, showBuildingGreenButton, showBuildingPurpleButton, statusCheckCircular,
          totalStage, unitName, unitNewUser);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
