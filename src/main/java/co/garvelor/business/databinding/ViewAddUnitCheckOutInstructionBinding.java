/*
 * Binds the view_add_unit_check_out_instruction layout to typed fields. Its root is a
 * ConstraintLayout holding a separator View, an ImageView and three MyTextView views, found by the
 * same ids the additional-instruction binding uses. inflate turns the layout into views and gives
 * the root to bind. bind checks the five ids one after another and only then calls the private
 * constructor, or throws a NullPointerException for the first id it cannot find.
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

public final class ViewAddUnitCheckOutInstructionBinding implements ViewBinding {
  /**
   * The layout root as returned by getRoot; its ConstraintLayout type matches the cast in bind.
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
   * Private, so every instance is built by bind with all five views already found.
   */
  private ViewAddUnitCheckOutInstructionBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewAddUnitCheckOutInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddUnitCheckOutInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent, which
    // bind requires; the separate addView then attaches it if requested.
    View root = inflater.inflate(R.layout.view_add_unit_check_out_instruction, parent, false);
    // parent must be non-null here when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddUnitCheckOutInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      // The lookup's generic type makes a view of the wrong class fail with a ClassCastException
      // here, not as a missing view.
      MyTextView textViewAdditionalInstructionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalInstructionsDescription == null) {
        break missingId;
      }

      id = R.id.textViewEnterUnitTitle;
      MyTextView textViewEnterUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterUnitTitle == null) {
        break missingId;
      }

      return new ViewAddUnitCheckOutInstructionBinding((ConstraintLayout) rootView, firstSeparator,
          imageViewAddNow, textViewAddNow, textViewAdditionalInstructionsDescription,
          textViewEnterUnitTitle);
    }
    // Reached only through a break, with id set to the lookup that found nothing; for instance, a
    // missing textViewAddNow yields a message naming that id, since the lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
