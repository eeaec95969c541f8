/*
 * Binds the views of layout view_unit_check_out_instruction to typed final fields, reading the
 * same five ids in the same order as ViewUnitAdditionalInstructionBinding. inflate creates the
 * layout and forwards its root to bind, which either builds the binding from all five views or
 * throws naming the first one absent; no other state is kept.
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

public final class ViewUnitCheckOutInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final ImageView imageViewAddNow;

  @NonNull
  public final MyTextView textViewAddNow;

  @NonNull
  public final MyTextView textViewAdditionalInstructionsDescription;

  @NonNull
  public final MyTextView textViewEnterUnitTitle;

  private ViewUnitCheckOutInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstSeparator, @NonNull ImageView imageViewAddNow,
      @NonNull MyTextView textViewAddNow,
      @NonNull MyTextView textViewAdditionalInstructionsDescription,
      @NonNull MyTextView textViewEnterUnitTitle) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.imageViewAddNow = imageViewAddNow;
    this.textViewAddNow = textViewAddNow;
    this.textViewAdditionalInstructionsDescription = textViewAdditionalInstructionsDescription;
    this.textViewEnterUnitTitle = textViewEnterUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnitCheckOutInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into LayoutParams and the
    // view stays detached; the caller adds getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnitCheckOutInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually means bind always sees the layout's own
    // root, not the parent, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.view_unit_check_out_instruction, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnitCheckOutInstructionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next; only after all five succeed is the return
    // reached, so a binding never holds a null field.
    missingId: {
      id = R.id.firstSeparator;
      // findChildViewById is generic, so the assignment casts; a view with this id but of another
      // class raises ClassCastException here rather than yielding null.
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.imageViewAddNow;
      ImageView imageViewAddNow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddNow == null) {
        break missingId;
      }

      id = R.id.textViewAddNow;
      MyTextView textViewAddNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddNow == null) {
        break missingId;
      }

      id = R.id.textViewAdditionalInstructionsDescription;
      MyTextView textViewAdditionalInstructionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalInstructionsDescription == null) {
        break missingId;
      }

      id = R.id.textViewEnterUnitTitle;
      MyTextView textViewEnterUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterUnitTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewUnitCheckOutInstructionBinding((ConstraintLayout) rootView, firstSeparator,
          imageViewAddNow, textViewAddNow, textViewAdditionalInstructionsDescription,
          textViewEnterUnitTitle);
    }
    // Resolves the failing id to a readable name, for example
    // "co.garvelor.business:id/textViewAddNow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
