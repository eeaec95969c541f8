/*
 * Binds the views of the activity_enter_unit_using_password_machine layout to typed final fields,
 * so screen code can use them without doing its own id lookups. Callers get an instance from
 * either inflate overload, which inflates the layout, optionally adds it to a parent and passes
 * the root to bind; bind can also be called directly on a root inflated elsewhere. bind resolves
 * all 32 required child ids in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name; otherwise it hands every view to the private constructor. The
 * object keeps no state beyond these references, which are set once and never reassigned.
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
 * An instance exists only after every lookup in bind has succeeded, so code holding one can
 * dereference any public field without a null check.
 */
public final class ActivityEnterUnitUsingPasswordMachineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields such as this one, firstSeparator and line are looked up with no narrower
   * type, so any widget class under that id satisfies bind.
   */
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

  /**
   * Guidelines take part in ConstraintLayout positioning only; they are still required here, so
   * removing one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * These three image views are ShapeableImageView, so bind fails with a ClassCastException rather
   * than a missing-id error if the XML declares a different class under these ids.
   */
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

  /**
   * Both switches are SwitchMaterial; their checked state is read and written by callers, not by
   * this class.
   */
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
   * Only bind calls this constructor, so the argument order here must match the call in bind
   * exactly; many neighbouring parameters share the type MyTextView, so a swapped pair would still
   * compile and silently bind the wrong text views.
   */
  private ActivityEnterUnitUsingPasswordMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bellSeparator, @NonNull MyTextView boxTitle, @NonNull Button buttonSelect,
      @NonNull CardView cardViewUnitSelectionFooter, @NonNull ImageView editCheckInType,
      @NonNull EditText editTextAdditional, @NonNull EditText editTextCheckout,
      @NonNull View firstSeparator, @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull ImageView imageViewBack, @NonNull ShapeableImageView imageViewBell,
      @NonNull ShapeableImageView imageViewKey, @NonNull ShapeableImageView imageViewVideo,
      @NonNull ImageView keyIcon, @NonNull View line, @NonNull LottieAnimationView loading,
      @NonNull ScrollView scrollViewEnterUnit, @NonNull SwitchMaterial switchSendBell,
      @NonNull SwitchMaterial switchSendKey, @NonNull MyTextView textViewAdditionalInstructions,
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
   * Returns the same object that bind received as its root, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root's own layout_ attributes
   * have no parent to build LayoutParams from and are dropped by LayoutInflater.
   */
  @NonNull
  public static ActivityEnterUnitUsingPasswordMachineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterUnitUsingPasswordMachineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent is passed only to create matching
    // LayoutParams. With true, LayoutInflater would return the parent instead of the layout's
    // root, and bind would run on the wrong view.
    View root = inflater.inflate(R.layout.activity_enter_unit_using_password_machine, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null; with false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a required view is missing the exception is
    // thrown after the layout has already been added to the parent.
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout and contains every id below; a root of another class
   * passes all lookups and then fails with a ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityEnterUnitUsingPasswordMachineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Every null check breaks out of this labeled block, leaving id set to the failing lookup; the
    // return at the end of the block is the only way to finish without throwing.
    missingId: {
      // Lookups run in the order written, which decides the reported id: if both boxTitle and
      // tileDesc are absent, boxTitle is checked first and is the one named in the message.
      id = R.id.bellSeparator;
      View bellSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bellSeparator == null) {
        break missingId;
      }

      id = R.id.boxTitle;
      // findChildViewById is generic and its result is cast to the declared variable type on
      // assignment, so a view of the wrong class under this id throws ClassCastException instead
      // of breaking to the error path.
      MyTextView boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.buttonSelect;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.cardViewUnitSelectionFooter;
      CardView cardViewUnitSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUnitSelectionFooter == null) {
        break missingId;
      }

      id = R.id.editCheckInType;
      ImageView editCheckInType = ViewBindings.findChildViewById(rootView, id);
      if (editCheckInType == null) {
        break missingId;
      }

      id = R.id.editTextAdditional;
      EditText editTextAdditional = ViewBindings.findChildViewById(rootView, id);
      if (editTextAdditional == null) {
        break missingId;
      }

      id = R.id.editTextCheckout;
      EditText editTextCheckout = ViewBindings.findChildViewById(rootView, id);
      if (editTextCheckout == null) {
        break missingId;
      }

      id = R.id.firstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewBell;
      ShapeableImageView imageViewBell = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBell == null) {
        break missingId;
      }

      id = R.id.imageViewKey;
      ShapeableImageView imageViewKey = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKey == null) {
        break missingId;
      }

      id = R.id.imageViewVideo;
      ShapeableImageView imageViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideo == null) {
        break missingId;
      }

      id = R.id.keyIcon;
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
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.scrollViewEnterUnit;
      ScrollView scrollViewEnterUnit = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEnterUnit == null) {
        break missingId;
      }

      id = R.id.switchSendBell;
      SwitchMaterial switchSendBell = ViewBindings.findChildViewById(rootView, id);
      if (switchSendBell == null) {
        break missingId;
      }

      id = R.id.switchSendKey;
      SwitchMaterial switchSendKey = ViewBindings.findChildViewById(rootView, id);
      if (switchSendKey == null) {
        break missingId;
      }

      // The XML id uses underscores while the field name is camelCase; renaming the id means
      // changing this R reference, not the field.
      id = R.id.textView_additional_instructions;
      MyTextView textViewAdditionalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalInstructions == null) {
        break missingId;
      }

      id = R.id.textView_additional_instructions_optional;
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

      id = R.id.textView_checkout_instructions;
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

      // The id text_view_title is exposed as the field textViewTitle.
      id = R.id.text_view_title;
      MyTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewVideoTitle;
      MyTextView textViewVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoTitle == null) {
        break missingId;
      }

      id = R.id.tileDesc;
      MyTextView tileDesc = ViewBindings.findChildViewById(rootView, id);
      if (tileDesc == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      RelativeLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.videoPlayIcon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      // The unchecked cast succeeds only when the layout's outermost element is a
      // ConstraintLayout.
      return new ActivityEnterUnitUsingPasswordMachineBinding((ConstraintLayout) rootView,
          bellSeparator, boxTitle, buttonSelect, cardViewUnitSelectionFooter, editCheckInType,
          editTextAdditional, editTextCheckout, firstSeparator, guideLineEnd, guideLineStart,
          imageViewBack, imageViewBell, imageViewKey, imageViewVideo, keyIcon, line, loading,
          scrollViewEnterUnit, switchSendBell, switchSendKey, textViewAdditionalInstructions,
          textViewAdditionalInstructionsOptional, textViewBellDescription, textViewBellTitle,
          textViewCheckoutInstructions, textViewKeyDescription, textViewKeyTitle, textViewTitle,
          textViewVideoTitle, tileDesc, typeContainer, videoPlayIcon);
    }
    // The name has the form package:type/entry, for example co.garvelor.business:id/boxTitle, which
    // makes the message point at the exact XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; callers that catch
    // this exception type see the missing-layout case here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
