/*
 * Binds the view_add_unit_additional_instruction layout, whose root is a ConstraintLayout, to five
 * typed child views: a separator, an image and three MyTextView texts. inflate creates the tree
 * and hands its root to bind. bind resolves each child by id in order and builds the binding only
 * after all five resolve. If any lookup returns null, the remaining ones are skipped and a
 * NullPointerException names the missing id.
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

public final class ViewAddUnitAdditionalInstructionBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the layout root to ConstraintLayout to fill
   * it.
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

  private ViewAddUnitAdditionalInstructionBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewAddUnitAdditionalInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddUnitAdditionalInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, using parent only for its
    // layout params; attaching, when asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_add_unit_additional_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddUnitAdditionalInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.firstSeparator;
      // Typed as plain View, so any view class with this id satisfies this lookup.
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.imageViewAddNow;
      // Unlike the separator, this view must be an ImageView or a subclass, or the assignment
      // throws a ClassCastException.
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

      // A root of any class other than ConstraintLayout makes this cast throw a
      // ClassCastException.
      return new ViewAddUnitAdditionalInstructionBinding((ConstraintLayout) rootView,
          firstSeparator, imageViewAddNow, textViewAddNow,
          textViewAdditionalInstructionsDescription, textViewEnterUnitTitle);
    }
    // id holds the first id whose lookup failed; e.g. with every view present except
    // textViewEnterUnitTitle, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
