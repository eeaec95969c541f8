/*
 * Gives typed access to the five child views of the bottom_sheet_open_unit_details_mot layout:
 * three MyTextView instances, one Lottie animation view, and the ConstraintLayout root. Both
 * inflate overloads build the view tree and pass its root to bind. bind can also wrap a tree that
 * was inflated elsewhere. bind looks up every required child by id and creates the binding only
 * when all of them are found. If any child is absent, it throws an exception that names that
 * child's resource id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetOpenUnitDetailsMotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView buttonHomeScreen;

  @NonNull
  public final MyTextView buttonUnitDetails;

  @NonNull
  public final LottieAnimationView imageGif;

  @NonNull
  public final MyTextView textSubtitle;

  @NonNull
  public final MyTextView textTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field set here has already
   * passed bind's null check.
   */
  private BottomSheetOpenUnitDetailsMotBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView buttonHomeScreen, @NonNull MyTextView buttonUnitDetails,
      @NonNull LottieAnimationView imageGif, @NonNull MyTextView textSubtitle,
      @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.buttonHomeScreen = buttonHomeScreen;
    this.buttonUnitDetails = buttonUnitDetails;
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
  public static BottomSheetOpenUnitDetailsMotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOpenUnitDetailsMotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root rather than parent.
    // A non-null parent still supplies layout params, and the addView below does the attaching.
    // Callers that pass attachToParent true must also pass a parent.
    View root = inflater.inflate(R.layout.bottom_sheet_open_unit_details_mot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOpenUnitDetailsMotBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, which is the first view that was not found.
    // Checks run in field order, so if both button_unit_details and text_title were missing, the
    // message names button_unit_details.
    int id;
    missingId: {
      id = R.id.button_home_screen;
      MyTextView buttonHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeScreen == null) {
        break missingId;
      }

      id = R.id.button_unit_details;
      MyTextView buttonUnitDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnitDetails == null) {
        break missingId;
      }

      id = R.id.image_gif;
      LottieAnimationView imageGif = ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MyTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetOpenUnitDetailsMotBinding((ConstraintLayout) rootView, buttonHomeScreen,
          buttonUnitDetails, imageGif, textSubtitle, textTitle);
    }
    // Reached only through a break. Converts the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
