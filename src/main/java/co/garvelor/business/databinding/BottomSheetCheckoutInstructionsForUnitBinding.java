/*
 * Binds the bottom_sheet_checkout_instructions_for_unit layout, whose root is a ConstraintLayout,
 * to typed fields for its nine required child views. inflate builds the view tree, adds it to
 * parent when asked, and passes the root to bind. bind finds each child by id in field order and
 * stops at the first one that is absent, throwing with that id's resource name. Otherwise it
 * builds an instance holding all nine views, which stay fixed because the fields are final.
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

public final class BottomSheetCheckoutInstructionsForUnitBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the FrameLayout roots of the other bottom-sheet bindings here,
   * so getRoot returns that type and bind's cast fails on any other root.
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
   * A plain EditText that bind finds and casts like the other fields. Nothing in this class reads
   * or sets its text.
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
   * The parameter order must match the argument list at the end of bind. The three trailing
   * MyTextView parameters would still compile if swapped, and would then bind the wrong views.
   */
  private BottomSheetCheckoutInstructionsForUnitBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetCheckoutInstructionsForUnitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly.
   * The inflater is always told not to attach, so the root is added at most once.
   */
  @NonNull
  public static BottomSheetCheckoutInstructionsForUnitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_checkout_instructions_for_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On a layout lacking both editTextInstructions and titleTv, the fourth lookup fails first, so
   * the error names editTextInstructions and titleTv is never checked.
   */
  @NonNull
  public static BottomSheetCheckoutInstructionsForUnitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      id = R.id.buttonSelect;
      // findChildViewById is generic, so a view under this id that is not a Button throws
      // ClassCastException at this assignment, not the missing-view error.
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

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new BottomSheetCheckoutInstructionsForUnitBinding((ConstraintLayout) rootView,
          buttonSelect, cardViewUnitSelectionFooter, closeIV, editTextInstructions, header, line,
          textViewAdditionalInstructions, textViewInfo, titleTv);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the absent
    // id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
