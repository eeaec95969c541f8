/*
 * Binds the unit_selection_item layout, whose ConstraintLayout root holds a CheckBox, a CardView,
 * two MyTextView fields and an AppCompatImageView. inflate creates the tree from the resource and
 * passes it to bind. bind finds the five children by id in field order and throws
 * NullPointerException with the name of the first absent id. Callers then reach every view through
 * final public fields.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class UnitSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxUnitSelection;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final MyTextView textViewChaletLocation;

  @NonNull
  public final MyTextView textViewUnitTitle;

  /**
   * The same id name, unit_image, also appears in UnitItemBinding with a different view class.
   * Each bind only checks against the layout it is given, so here the view must be an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView unitImage;

  private UnitSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxUnitSelection, @NonNull CardView imgCard,
      @NonNull MyTextView textViewChaletLocation, @NonNull MyTextView textViewUnitTitle,
      @NonNull AppCompatImageView unitImage) {
    this.rootView = rootView;
    this.checkBoxUnitSelection = checkBoxUnitSelection;
    this.imgCard = imgCard;
    this.textViewChaletLocation = textViewChaletLocation;
    this.textViewUnitTitle = textViewUnitTitle;
    this.unitImage = unitImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but attached only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.unit_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitSelectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If several ids are absent, only the first in this order is reported. For example, with
    // img_card and unit_image both missing, the message names img_card.
    missingId: {
      id = R.id.checkBox_unit_selection;
      CheckBox checkBoxUnitSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxUnitSelection == null) {
        break missingId;
      }

      id = R.id.img_card;
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.textView_chalet_location;
      MyTextView textViewChaletLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewChaletLocation == null) {
        break missingId;
      }

      id = R.id.textView_unit_title;
      MyTextView textViewUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitTitle == null) {
        break missingId;
      }

      id = R.id.unit_image;
      // The generic lookup casts at this assignment, so a view of another class under unit_image
      // throws ClassCastException rather than the missing-view exception.
      AppCompatImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all children
      // resolved.
      return new UnitSelectionItemBinding((ConstraintLayout) rootView, checkBoxUnitSelection,
          imgCard, textViewChaletLocation, textViewUnitTitle, unitImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
