/*
 * Binds the activity_unit_check_in_instructions layout, which has a ConstraintLayout root, so
 * callers reach its buttons, photo image views, text views, separators, loading animation and
 * constraint helpers through typed final fields. Control starts in an inflate overload, or in bind
 * for a tree that is already inflated. bind looks up each id under the root in a fixed order and
 * keeps the id currently being checked in a single local. It hands the found views to the private
 * constructor only when every lookup succeeds; the first missing view ends the call with a
 * NullPointerException naming its resource. Callers can therefore read any field without a null
 * check.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.MySwitcher;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds only references to views in the inflated tree and adds no behaviour of its own, so
 * changing the layout XML means changing the field list, the constructor and the lookup sequence
 * in bind together.
 */
public final class ActivityUnitCheckInInstructionsBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to ConstraintLayout, so a layout with
   * another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a virtual helper placed from the edges of the views it
   * references; it is still looked up and must be present like a drawn view.
   */
  @NonNull
  public final Barrier barrierInnerDoor;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final CardView cardViewUnitSelectionFooter;

  @NonNull
  public final EditText editTextApartmentNumber;

  /**
   * Typed as plain View because nothing more specific is needed from it; the same is true of the
   * other separators and line.
   */
  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View forthSeparator;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing this one
   * view's visibility shows or hides all of its members together.
   */
  @NonNull
  public final Group groupInnerDoor;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RoundRectCornerImageView imageViewBuildingPhoto;

  @NonNull
  public final RoundRectCornerImageView imageViewDoorPhoto;

  @NonNull
  public final RoundRectCornerImageView imageViewEntrancePhoto;

  @NonNull
  public final RoundRectCornerImageView imageViewInnerDoorPhoto;

  @NonNull
  public final View line;

  /**
   * Uses the same id name, loading, as other layouts, which causes no clash because the lookup
   * only searches under this binding's own root.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ScrollView scrollViewEnterUnit;

  @NonNull
  public final View secondSeparator;

  /**
   * Held as the MySwitcher subtype, so the layout must declare that exact class for this id or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MySwitcher switchInnerDoor;

  @NonNull
  public final MyTextView textViewApartmentNumber;

  @NonNull
  public final MyTextView textViewBuildingPhotoDescription;

  @NonNull
  public final MyTextView textViewBuildingPhotoTitle;

  @NonNull
  public final MyTextView textViewDoorPhotoDescription;

  @NonNull
  public final MyTextView textViewEntrancePhotoDescription;

  @NonNull
  public final MyTextView textViewEntrancePhotoTitle;

  @NonNull
  public final MyTextView textViewFloorLevel;

  @NonNull
  public final MyTextView textViewFloorLevelValue;

  @NonNull
  public final MyTextView textViewForthPhotoTitle;

  @NonNull
  public final MyTextView textViewInfo;

  @NonNull
  public final MyTextView textViewInnerDoorPhotoDescription;

  @NonNull
  public final MyTextView textViewInnerDoorPhotoTitle;

  @NonNull
  public final MyTextView textViewThirdPhotoTitle;

  @NonNull
  public final MyTextView textViewTitle;

  @NonNull
  public final View thirdSeparator;

  /**
   * Private so that the only way to get an instance is through bind, which guarantees every
   * argument is a view found under rootView.
   */
  private ActivityUnitCheckInInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierInnerDoor, @NonNull Button buttonSelect,
      @NonNull CardView cardViewUnitSelectionFooter, @NonNull EditText editTextApartmentNumber,
      @NonNull View firstSeparator, @NonNull View forthSeparator, @NonNull Group groupInnerDoor,
      @NonNull ImageView imageViewBack, @NonNull RoundRectCornerImageView imageViewBuildingPhoto,
      @NonNull RoundRectCornerImageView imageViewDoorPhoto,
      @NonNull RoundRectCornerImageView imageViewEntrancePhoto,
      @NonNull RoundRectCornerImageView imageViewInnerDoorPhoto, @NonNull View line,
      @NonNull LottieAnimationView loading, @NonNull ScrollView scrollViewEnterUnit,
      @NonNull View secondSeparator, @NonNull MySwitcher switchInnerDoor,
      @NonNull MyTextView textViewApartmentNumber,
      @NonNull MyTextView textViewBuildingPhotoDescription,
      @NonNull MyTextView textViewBuildingPhotoTitle,
      @NonNull MyTextView textViewDoorPhotoDescription,
      @NonNull MyTextView textViewEntrancePhotoDescription,
      @NonNull MyTextView textViewEntrancePhotoTitle, @NonNull MyTextView textViewFloorLevel,
      @NonNull MyTextView textViewFloorLevelValue, @NonNull MyTextView textViewForthPhotoTitle,
      @NonNull MyTextView textViewInfo, @NonNull MyTextView textViewInnerDoorPhotoDescription,
      @NonNull MyTextView textViewInnerDoorPhotoTitle,
      @NonNull MyTextView textViewThirdPhotoTitle, @NonNull MyTextView textViewTitle,
      @NonNull View thirdSeparator) {
    this.rootView = rootView;
    this.barrierInnerDoor = barrierInnerDoor;
    this.buttonSelect = buttonSelect;
    this.cardViewUnitSelectionFooter = cardViewUnitSelectionFooter;
    this.editTextApartmentNumber = editTextApartmentNumber;
    this.firstSeparator = firstSeparator;
    this.forthSeparator = forthSeparator;
    this.groupInnerDoor = groupInnerDoor;
    this.imageViewBack = imageViewBack;
    this.imageViewBuildingPhoto = imageViewBuildingPhoto;
    this.imageViewDoorPhoto = imageViewDoorPhoto;
    this.imageViewEntrancePhoto = imageViewEntrancePhoto;
    this.imageViewInnerDoorPhoto = imageViewInnerDoorPhoto;
    this.line = line;
    this.loading = loading;
    this.scrollViewEnterUnit = scrollViewEnterUnit;
    this.secondSeparator = secondSeparator;
    this.switchInnerDoor = switchInnerDoor;
    this.textViewApartmentNumber = textViewApartmentNumber;
    this.textViewBuildingPhotoDescription = textViewBuildingPhotoDescription;
    this.textViewBuildingPhotoTitle = textViewBuildingPhotoTitle;
    this.textViewDoorPhotoDescription = textViewDoorPhotoDescription;
    this.textViewEntrancePhotoDescription = textViewEntrancePhotoDescription;
    this.textViewEntrancePhotoTitle = textViewEntrancePhotoTitle;
    this.textViewFloorLevel = textViewFloorLevel;
    this.textViewFloorLevelValue = textViewFloorLevelValue;
    this.textViewForthPhotoTitle = textViewForthPhotoTitle;
    this.textViewInfo = textViewInfo;
    this.textViewInnerDoorPhotoDescription = textViewInnerDoorPhotoDescription;
    this.textViewInnerDoorPhotoTitle = textViewInnerDoorPhotoTitle;
    this.textViewThirdPhotoTitle = textViewThirdPhotoTitle;
    this.textViewTitle = textViewTitle;
    this.thirdSeparator = thirdSeparator;
  }

  /**
   * Returns the ConstraintLayout root narrowed from ViewBinding's View, which is the view a caller
   * would pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root's XML layout params are dropped until some
   * container adds it.
   */
  @NonNull
  public static ActivityUnitCheckInInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Set attachToParent to true only with a non-null parent; the addView call below dereferences
   * parent without a check.
   */
  @NonNull
  public static ActivityUnitCheckInInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though the third argument is false, so the root gets layout params
    // suited to that parent while adding it stays a separate step.
    View root = inflater.inflate(R.layout.activity_unit_check_in_instructions, parent, false);
    // The root is added before binding, so on a missing view the exception comes after parent
    // already holds the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id resolution and checking is delegated to bind, which is shared with callers that
    // inflate by other means.
    return bind(root);
  }

  /**
   * Accepts any root view, but success needs both a ConstraintLayout root and every required id
   * among its children.
   */
  @NonNull
  public static ActivityUnitCheckInInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; the first null result breaks out of this block and skips the
    // return, so the code after the block sees only the failing id.
    missingId: {
      // id is reassigned before each lookup so that, when the break happens, it names exactly the
      // view that was not found.
      id = R.id.barrierInnerDoor;
      Barrier barrierInnerDoor = ViewBindings.findChildViewById(rootView, id);
      if (barrierInnerDoor == null) {
        break missingId;
      }

      id = R.id.button_select;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.card_view_unit_selection_footer;
      CardView cardViewUnitSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUnitSelectionFooter == null) {
        break missingId;
      }

      id = R.id.edit_text_apartment_number;
      EditText editTextApartmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextApartmentNumber == null) {
        break missingId;
      }

      id = R.id.firstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.forthSeparator;
      View forthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (forthSeparator == null) {
        break missingId;
      }

      // The Group must be present even though it draws nothing, since bind treats it as required
      // like every other view.
      id = R.id.groupInnerDoor;
      Group groupInnerDoor = ViewBindings.findChildViewById(rootView, id);
      if (groupInnerDoor == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewBuildingPhoto;
      RoundRectCornerImageView imageViewBuildingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBuildingPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewDoorPhoto;
      RoundRectCornerImageView imageViewDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDoorPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewEntrancePhoto;
      RoundRectCornerImageView imageViewEntrancePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEntrancePhoto == null) {
        break missingId;
      }

      id = R.id.imageViewInnerDoorPhoto;
      RoundRectCornerImageView imageViewInnerDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInnerDoorPhoto == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // findChildViewById searches only under rootView, so a loading view defined in some other
      // screen can never satisfy this lookup.
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.scrollView_enterUnit;
      ScrollView scrollViewEnterUnit = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEnterUnit == null) {
        break missingId;
      }

      id = R.id.secondSeparator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      // Unlike the framework widget types around it, this lookup assigns to the MySwitcher
      // subtype, so a view declared with another class under this id fails at this step.
      id = R.id.switchInnerDoor;
      MySwitcher switchInnerDoor = ViewBindings.findChildViewById(rootView, id);
      if (switchInnerDoor == null) {
        break missingId;
      }

      id = R.id.textView_apartmentNumber;
      MyTextView textViewApartmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewApartmentNumber == null) {
        break missingId;
      }

      id = R.id.textViewBuildingPhotoDescription;
      MyTextView textViewBuildingPhotoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuildingPhotoDescription == null) {
        break missingId;
      }

      id = R.id.textViewBuildingPhotoTitle;
      MyTextView textViewBuildingPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuildingPhotoTitle == null) {
        break missingId;
      }

      id = R.id.textViewDoorPhotoDescription;
      MyTextView textViewDoorPhotoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoorPhotoDescription == null) {
        break missingId;
      }

      id = R.id.textViewEntrancePhotoDescription;
      MyTextView textViewEntrancePhotoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewEntrancePhotoDescription == null) {
        break missingId;
      }

      id = R.id.textViewEntrancePhotoTitle;
      MyTextView textViewEntrancePhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEntrancePhotoTitle == null) {
        break missingId;
      }

      id = R.id.textViewFloorLevel;
      MyTextView textViewFloorLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFloorLevel == null) {
        break missingId;
      }

      id = R.id.textViewFloorLevelValue;
      MyTextView textViewFloorLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFloorLevelValue == null) {
        break missingId;
      }

      id = R.id.textViewForthPhotoTitle;
      MyTextView textViewForthPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewForthPhotoTitle == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      MyTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewInnerDoorPhotoDescription;
      MyTextView textViewInnerDoorPhotoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInnerDoorPhotoDescription == null) {
        break missingId;
      }

      id = R.id.textViewInnerDoorPhotoTitle;
      MyTextView textViewInnerDoorPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInnerDoorPhotoTitle == null) {
        break missingId;
      }

      id = R.id.textViewThirdPhotoTitle;
      MyTextView textViewThirdPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirdPhotoTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MyTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every required view was found and
      // none of the fields will be null.
      id = R.id.thirdSeparator;
      View thirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the final check on the input and throws ClassCastException
      // for any other root type.
      return new ActivityUnitCheckInInstructionsBinding((ConstraintLayout) rootView,
          barrierInnerDoor, buttonSelect, cardViewUnitSelectionFooter, editTextApartmentNumber,
          firstSeparator, forthSeparator, groupInnerDoor, imageViewBack, imageViewBuildingPhoto,
          imageViewDoorPhoto, imageViewEntrancePhoto, imageViewInnerDoorPhoto, line, loading,
          scrollViewEnterUnit, secondSeparator, switchInnerDoor, textViewApartmentNumber,
          textViewBuildingPhotoDescription, textViewBuildingPhotoTitle,
          textViewDoorPhotoDescription, textViewEntrancePhotoDescription,
          textViewEntrancePhotoTitle, textViewFloorLevel, textViewFloorLevelValue,
          textViewForthPhotoTitle, textViewInfo, textViewInnerDoorPhotoDescription,
          textViewInnerDoorPhotoTitle, textViewThirdPhotoTitle, textViewTitle, thirdSeparator);
    }
    // For example, if textViewInfo were missing, id would hold that id and the name would come
    // back in package:id/textViewInfo form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull contract on the fields: a required view that is
    // absent counts as a null reference at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
