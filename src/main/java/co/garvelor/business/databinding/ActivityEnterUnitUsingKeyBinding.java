/*
 * Turns the activity_enter_unit_using_key layout into one object with a typed, final reference to
 * each required view, so callers reach views through fields instead of repeated id lookups.
 * Control runs one way: either inflate overload builds the view tree from the layout resource and
 * passes its root to bind, and bind looks up every required id before the private constructor
 * stores the results. If any lookup fails, no instance is built and a NullPointerException names
 * the missing id. The object holds only these references and changes no view, so it keeps no other
 * state.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the root plus 32 public view fields, all final and filled once by the constructor, so a
 * field can never later point at a different view.
 */
public final class ActivityEnterUnitUsingKeyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how callers put the whole tree on screen or
   * into a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bellSeparator;

  @NonNull
  public final MyTextView boxTitle;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final CardView cardViewUnitSelectionFooter;

  @NonNull
  public final ImageView editCheckInType;

  @NonNull
  public final EditText editTextAdditional;

  @NonNull
  public final EditText editTextCheckout;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ShapeableImageView imageViewBell;

  @NonNull
  public final ShapeableImageView imageViewKey;

  @NonNull
  public final ShapeableImageView imageViewVideo;

  @NonNull
  public final ImageView keyIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ScrollView scrollViewEnterUnit;

  @NonNull
  public final SwitchMaterial switchSendBell;

  @NonNull
  public final SwitchMaterial switchSendKey;

  @NonNull
  public final MyTextView textViewAdditionalInstructions;

  @NonNull
  public final MyTextView textViewAdditionalInstructionsOptional;

  @NonNull
  public final MyTextView textViewBellDescription;

  @NonNull
  public final MyTextView textViewBellTitle;

  @NonNull
  public final MyTextView textViewCheckoutInstructions;

  @NonNull
  public final MyTextView textViewKeyDescription;

  @NonNull
  public final MyTextView textViewKeyTitle;

  @NonNull
  public final MyTextView textViewTitle;

  @NonNull
  public final MyTextView textViewVideoTitle;

  @NonNull
  public final MyTextView tileDesc;

  @NonNull
  public final RelativeLayout typeContainer;

  @NonNull
  public final ImageView videoPlayIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only copies each reference into its field.
   */
  private ActivityEnterUnitUsingKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bellSeparator, @NonNull MyTextView boxTitle, @NonNull Button buttonSelect,
      @NonNull CardView cardViewUnitSelectionFooter, @NonNull ImageView editCheckInType,
      @NonNull EditText editTextAdditional, @NonNull EditText editTextCheckout,
      @NonNull View firstSeparator, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull ImageView imageViewBack,
      @NonNull ShapeableImageView imageViewBell, @NonNull ShapeableImageView imageViewKey,
      @NonNull ShapeableImageView imageViewVideo, @NonNull ImageView keyIcon, @NonNull View line,
      @NonNull LottieAnimationView loading, @NonNull ScrollView scrollViewEnterUnit,
      @NonNull SwitchMaterial switchSendBell, @NonNull SwitchMaterial switchSendKey,
      @NonNull MyTextView textViewAdditionalInstructions,
      @NonNull MyTextView textViewAdditionalInstructionsOptional,
      @NonNull MyTextView textViewBellDescription, @NonNull MyTextView textViewBellTitle,
      @NonNull MyTextView textViewCheckoutInstructions,
      @NonNull MyTextView textViewKeyDescription, @NonNull MyTextView textViewKeyTitle,
      @NonNull MyTextView textViewTitle, @NonNull MyTextView textViewVideoTitle,
      @NonNull MyTextView tileDesc, @NonNull RelativeLayout typeContainer,
      @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.bellSeparator = bellSeparator;
    this.boxTitle = boxTitle;
    this.buttonSelect = buttonSelect;
    this.cardViewUnitSelectionFooter = cardViewUnitSelectionFooter;
    this.editCheckInType = editCheckInType;
    this.editTextAdditional = editTextAdditional;
    this.editTextCheckout = editTextCheckout;
    this.firstSeparator = firstSeparator;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.imageViewBack = imageViewBack;
    this.imageViewBell = imageViewBell;
    this.imageViewKey = imageViewKey;
    this.imageViewVideo = imageViewVideo;
    this.keyIcon = keyIcon;
    this.line = line;
    this.loading = loading;
    this.scrollViewEnterUnit = scrollViewEnterUnit;
    this.switchSendBell = switchSendBell;
    this.switchSendKey = switchSendKey;
    this.textViewAdditionalInstructions = textViewAdditionalInstructions;
    this.textViewAdditionalInstructionsOptional = textViewAdditionalInstructionsOptional;
    this.textViewBellDescription = textViewBellDescription;
    this.textViewBellTitle = textViewBellTitle;
    this.textViewCheckoutInstructions = textViewCheckoutInstructions;
    this.textViewKeyDescription = textViewKeyDescription;
    this.textViewKeyTitle = textViewKeyTitle;
    this.textViewTitle = textViewTitle;
    this.textViewVideoTitle = textViewVideoTitle;
    this.tileDesc = tileDesc;
    this.typeContainer = typeContainer;
    this.videoPlayIcon = videoPlayIcon;
  }

  /**
   * Returns the same ConstraintLayout on every call, the one bind received as the layout's root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot be resolved against a
   * container, and the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityEnterUnitUsingKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, the root gets layout params built from the parent's type; attachToParent
   * decides only whether the root is also added to that parent.
   */
  @NonNull
  public static ActivityEnterUnitUsingKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because inflating with attach set to true would return the parent
    // instead of the layout root, and bind must receive the root whose children carry the expected
    // ids.
    View root = inflater.inflate(R.layout.activity_enter_unit_using_key, parent, false);
    // When attachToParent is true a non-null parent is required, since addView is called on it
    // directly; a null parent then fails with a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned either way, so an inflated layout that lacks a required id
    // still throws rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Works on any already inflated view, but rootView must be a ConstraintLayout, because the cast
   * on return throws ClassCastException otherwise, and every id checked below must exist beneath
   * it.
   */
  @NonNull
  public static ActivityEnterUnitUsingKeyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at the end; a complete set
    // of views returns from inside it, so the code after the block runs only when something is
    // missing.
    missingId: {
      id = R.id.bell_separator;
      // The lookup searches below rootView, and a null result means no view there carries this id.
      View bellSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bellSeparator == null) {
        break missingId;
      }

      id = R.id.box_title;
      // The view is assigned straight to the declared type, so a view of another class under this
      // id fails with ClassCastException here instead of reaching the null check.
      MyTextView boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      // Ids are checked in this fixed order and the first one missing is the only one reported;
      // with both line and loading absent, the message names line, because line is looked up
      // before loading.
      id = R.id.buttonSelect;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.card_view_unit_selection_footer;
      CardView cardViewUnitSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUnitSelectionFooter == null) {
        break missingId;
      }

      id = R.id.edit_check_in_type;
      ImageView editCheckInType = ViewBindings.findChildViewById(rootView, id);
      if (editCheckInType == null) {
        break missingId;
      }

      id = R.id.editText_additional;
      EditText editTextAdditional = ViewBindings.findChildViewById(rootView, id);
      if (editTextAdditional == null) {
        break missingId;
      }

      id = R.id.editText_checkout;
      EditText editTextCheckout = ViewBindings.findChildViewById(rootView, id);
      if (editTextCheckout == null) {
        break missingId;
      }

      id = R.id.first_separator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      // The two guidelines are bound like any other child, so a layout that drops one fails
      // binding even though a guideline draws nothing.
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewBell;
      ShapeableImageView imageViewBell = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBell == null) {
        break missingId;
      }

      id = R.id.image_view_key;
      ShapeableImageView imageViewKey = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKey == null) {
        break missingId;
      }

      id = R.id.image_view_video;
      ShapeableImageView imageViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideo == null) {
        break missingId;
      }

      id = R.id.key_icon;
      ImageView keyIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      // The animation view is bound like any other; whether and when it plays is left to whoever
      // uses the binding.
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.scroll_view_enter_unit;
      ScrollView scrollViewEnterUnit = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEnterUnit == null) {
        break missingId;
      }

      id = R.id.switchSendBell;
      // The two switches are separate required views, and this class adds no link or listener
      // between them.
      SwitchMaterial switchSendBell = ViewBindings.findChildViewById(rootView, id);
      if (switchSendBell == null) {
        break missingId;
      }

      id = R.id.switchSendKey;
      SwitchMaterial switchSendKey = ViewBindings.findChildViewById(rootView, id);
      if (switchSendKey == null) {
        break missingId;
      }

      id = R.id.text_view_additional_instructions;
      MyTextView textViewAdditionalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalInstructions == null) {
        break missingId;
      }

      id = R.id.text_view_additional_instructions_optional;
      // Marked required like every other id in this block, so a layout variant that leaves out
      // this view cannot be bound.
      MyTextView textViewAdditionalInstructionsOptional = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalInstructionsOptional == null) {
        break missingId;
      }

      id = R.id.textViewBellDescription;
      MyTextView textViewBellDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBellDescription == null) {
        break missingId;
      }

      id = R.id.textViewBellTitle;
      MyTextView textViewBellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBellTitle == null) {
        break missingId;
      }

      id = R.id.text_view_checkout_instructions;
      MyTextView textViewCheckoutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckoutInstructions == null) {
        break missingId;
      }

      id = R.id.textViewKeyDescription;
      MyTextView textViewKeyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyDescription == null) {
        break missingId;
      }

      id = R.id.textViewKeyTitle;
      MyTextView textViewKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      MyTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_video_title;
      MyTextView textViewVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoTitle == null) {
        break missingId;
      }

      id = R.id.tile_desc;
      MyTextView tileDesc = ViewBindings.findChildViewById(rootView, id);
      if (tileDesc == null) {
        break missingId;
      }

      id = R.id.type_container;
      // The container is bound as a RelativeLayout only; its own children are reached through
      // their separate fields, not through this reference.
      RelativeLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeeded, so every constructor argument is non-null;
      // rootView becomes the binding root through this cast.
      return new ActivityEnterUnitUsingKeyBinding((ConstraintLayout) rootView, bellSeparator,
          boxTitle, buttonSelect, cardViewUnitSelectionFooter, editCheckInType, editTextAdditional,
          editTextCheckout, firstSeparator, guideLineEnd, guideLineStart, imageViewBack,
          imageViewBell, imageViewKey, imageViewVideo, keyIcon, line, loading, scrollViewEnterUnit,
          switchSendBell, switchSendKey, textViewAdditionalInstructions,
          textViewAdditionalInstructionsOptional, textViewBellDescription, textViewBellTitle,
          textViewCheckoutInstructions, textViewKeyDescription, textViewKeyTitle, textViewTitle,
          textViewVideoTitle, tileDesc, typeContainer, videoPlayIcon);
    }
    // Turns the numeric id into its full resource name. For a missing loading view the message
    // ends in "co.garvelor.business:id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so the
    // failure shows which id the layout lacks rather than failing later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
