/*
 * Binds the views of the activity_enter_unit_using_receiption layout to typed final fields through
 * the same inflate-then-bind flow as the other binding class. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and passes the root to bind, which can also be called on
 * its own. bind looks up 20 required ids in a fixed order, throws with the resource name of the
 * first one it cannot find, and otherwise builds the instance through the private constructor.
 * Unlike the password-machine screen, this one has no bell, key, checkout or switch views,
 * declares imageViewVideo as a plain ImageView, and adds textViewInfo.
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

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct one
 * while any lookup returns null.
 */
public final class ActivityEnterUnitUsingReceiptionBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Declared as a plain ImageView here, so the XML may use any ImageView subclass under this id.
   */
  @NonNull
  public final ImageView imageViewVideo;

  @NonNull
  public final ImageView keyIcon;

  /**
   * Typed as View, so any widget class with this id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ScrollView scrollViewEnterUnit;

  @NonNull
  public final MyTextView textViewAdditionalInstructions;

  @NonNull
  public final MyTextView textViewAdditionalInstructionsOptional;

  /**
   * textViewInfo appears only in this binding and is required like the rest; bind throws if the
   * layout lacks it.
   */
  @NonNull
  public final MyTextView textViewInfo;

  @NonNull
  public final MyTextView textViewTitle;

  @NonNull
  public final MyTextView textViewVideoTitle;

  @NonNull
  public final MyTextView tileDesc;

  @NonNull
  public final RelativeLayout typeContainer;

  /**
   * Called only from bind, whose argument list must follow this parameter order; the run of
   * MyTextView parameters near the end would accept a swapped pair without a compile error.
   */
  private ActivityEnterUnitUsingReceiptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView boxTitle, @NonNull Button buttonSelect,
      @NonNull CardView cardViewUnitSelectionFooter, @NonNull ImageView editCheckInType,
      @NonNull EditText editTextAdditional, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewVideo, @NonNull ImageView keyIcon, @NonNull View line,
      @NonNull LottieAnimationView loading, @NonNull ScrollView scrollViewEnterUnit,
      @NonNull MyTextView textViewAdditionalInstructions,
      @NonNull MyTextView textViewAdditionalInstructionsOptional, @NonNull MyTextView textViewInfo,
      @NonNull MyTextView textViewTitle, @NonNull MyTextView textViewVideoTitle,
      @NonNull MyTextView tileDesc, @NonNull RelativeLayout typeContainer) {
    this.rootView = rootView;
    this.boxTitle = boxTitle;
    this.buttonSelect = buttonSelect;
    this.cardViewUnitSelectionFooter = cardViewUnitSelectionFooter;
    this.editCheckInType = editCheckInType;
    this.editTextAdditional = editTextAdditional;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.imageViewBack = imageViewBack;
    this.imageViewVideo = imageViewVideo;
    this.keyIcon = keyIcon;
    this.line = line;
    this.loading = loading;
    this.scrollViewEnterUnit = scrollViewEnterUnit;
    this.textViewAdditionalInstructions = textViewAdditionalInstructions;
    this.textViewAdditionalInstructionsOptional = textViewAdditionalInstructionsOptional;
    this.textViewInfo = textViewInfo;
    this.textViewTitle = textViewTitle;
    this.textViewVideoTitle = textViewVideoTitle;
    this.tileDesc = tileDesc;
    this.typeContainer = typeContainer;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so LayoutParams from the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static ActivityEnterUnitUsingReceiptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterUnitUsingReceiptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; the parent only
    // supplies LayoutParams, and attaching happens just below if requested.
    View root = inflater.inflate(R.layout.activity_enter_unit_using_receiption, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes first, so a bind failure leaves the inflated root already inside the parent.
    return bind(root);
  }

  /**
   * The root must contain all 20 ids and be a ConstraintLayout; a root of any other class gets
   * through every lookup and then throws ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityEnterUnitUsingReceiptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // A break from any check below skips the return and falls through to the error path with id
    // still holding the failed lookup.
    missingId: {
      // Checks run top to bottom, so when several views are missing only the earliest is reported:
      // with boxTitle and typeContainer both absent, the message names boxTitle.
      id = R.id.boxTitle;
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

      id = R.id.imageViewVideo;
      ImageView imageViewVideo = ViewBindings.findChildViewById(rootView, id);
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

      // The underscored XML id is exposed as a camelCase field; a rename in the layout must change
      // this R reference.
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

      id = R.id.textViewInfo;
      MyTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // The XML id text_view_title becomes the field textViewTitle.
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

      // The cast relies on the layout's outermost element being a ConstraintLayout.
      return new ActivityEnterUnitUsingReceiptionBinding((ConstraintLayout) rootView, boxTitle,
          buttonSelect, cardViewUnitSelectionFooter, editCheckInType, editTextAdditional,
          guideLineEnd, guideLineStart, imageViewBack, imageViewVideo, keyIcon, line, loading,
          scrollViewEnterUnit, textViewAdditionalInstructions,
          textViewAdditionalInstructionsOptional, textViewInfo, textViewTitle, textViewVideoTitle,
          tileDesc, typeContainer);
    }
    // For a missing tileDesc this yields co.garvelor.business:id/tileDesc, so the thrown message
    // names the id exactly as it appears in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced, so callers
    // catching it treat a layout missing an id the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
