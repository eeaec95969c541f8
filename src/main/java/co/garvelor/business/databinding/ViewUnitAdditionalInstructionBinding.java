/*
 * Binds the views of layout view_unit_additional_instruction to typed final fields so callers need
 * no id lookups of their own. Both inflate overloads build the layout and pass its root to bind,
 * and a caller holding an already inflated root may call bind directly. bind looks up five child
 * views by id and either throws at the first absent one or hands all five to the private
 * constructor.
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

public final class ViewUnitAdditionalInstructionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ConstraintLayout because bind
   * casts the root to that class.
   */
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

  /**
   * Private, so every instance comes from bind with all arguments already checked for null; the
   * three MyTextView parameters would accept each other's views if reordered, so argument order
   * matters.
   */
  private ViewUnitAdditionalInstructionBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewUnitAdditionalInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnitAdditionalInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: the parent only lets the inflater build LayoutParams
    // for the root, and adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.view_unit_additional_instruction, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnitAdditionalInstructionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break skips the return and lands on the name lookup below, with id left at the view that
    // failed; when several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.firstSeparator;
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

      return new ViewUnitAdditionalInstructionBinding((ConstraintLayout) rootView, firstSeparator,
          imageViewAddNow, textViewAddNow, textViewAdditionalInstructionsDescription,
          textViewEnterUnitTitle);
    }
    // Gives the full "package:type/name" form, such as "co.garvelor.business:id/firstSeparator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
