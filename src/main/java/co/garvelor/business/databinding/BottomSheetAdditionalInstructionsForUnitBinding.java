/*
 * Gives typed access to the views of the bottom_sheet_additional_instructions_for_unit layout,
 * which holds one EditText alongside several MyTextView fields. Calls flow from either inflate
 * overload into bind. bind checks each required id under the root in field order, and the first
 * missing id ends the search with a NullPointerException carrying its resource name. Otherwise the
 * private constructor stores every view in a final field, and getRoot returns the ConstraintLayout
 * that bind was handed.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomSheetAdditionalInstructionsForUnitBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final CardView cardViewUnitSelectionFooter;

  @NonNull
  public final AppCompatImageView closeIV;

  /**
   * The only EditText in this binding; its type is fixed by the layout, and a mismatch there would
   * surface as a ClassCastException during bind.
   */
  @NonNull
  public final EditText editTextInstructions;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextView textViewAdditionalInstructions;

  @NonNull
  public final MyTextView textViewInfo;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Private, so instances come only from bind after all lookups succeed, which means every
   * argument is non-null.
   */
  private BottomSheetAdditionalInstructionsForUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSelect, @NonNull CardView cardViewUnitSelectionFooter,
      @NonNull AppCompatImageView closeIV, @NonNull EditText editTextInstructions,
      @NonNull FrameLayout header, @NonNull View line,
      @NonNull MyTextView textViewAdditionalInstructions, @NonNull MyTextView textViewInfo,
      @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.cardViewUnitSelectionFooter = cardViewUnitSelectionFooter;
    this.closeIV = closeIV;
    this.editTextInstructions = editTextInstructions;
    this.header = header;
    this.line = line;
    this.textViewAdditionalInstructions = textViewAdditionalInstructions;
    this.textViewInfo = textViewInfo;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAdditionalInstructionsForUnitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAdditionalInstructionsForUnitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below handles attachment.
    View root = inflater.inflate(R.layout.bottom_sheet_additional_instructions_for_unit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because when attachToParent is true the parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAdditionalInstructionsForUnitBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup failed, and id still holds that lookup's resource
    // id.
    missingId: {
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

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.editTextInstructions;
      EditText editTextInstructions = ViewBindings.findChildViewById(rootView, id);
      if (editTextInstructions == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // For example, if textViewAdditionalInstructions is absent, the block exits here and the two
      // later lookups are never attempted.
      id = R.id.textViewAdditionalInstructions;
      MyTextView textViewAdditionalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalInstructions == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      MyTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new BottomSheetAdditionalInstructionsForUnitBinding((ConstraintLayout) rootView,
          buttonSelect, cardViewUnitSelectionFooter, closeIV, editTextInstructions, header, line,
          textViewAdditionalInstructions, textViewInfo, titleTv);
    }
    // Builds the readable resource name from the id so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
