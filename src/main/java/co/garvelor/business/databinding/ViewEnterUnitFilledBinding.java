/*
 * Binds the view_enter_unit_filled layout, a ConstraintLayout with eight typed children, to public
 * final fields. inflate builds the tree from R.layout.view_enter_unit_filled and hands its root to
 * bind. bind resolves the separator, two images and five MyTextView views by id in declaration
 * order and calls the private constructor only when every lookup succeeds. Compared with the empty
 * variant it adds imageViewEnterUnit, textViewEnterUnitSubTitle and textViewPinDetails, so a
 * layout lacking any of those three fails here with a NullPointerException.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ViewEnterUnitFilledBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to ConstraintLayout before it gets here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final ImageView imageViewAddNow;

  @NonNull
  public final ShapeableImageView imageViewEnterUnit;

  @NonNull
  public final MyTextView textViewAddNow;

  @NonNull
  public final MyTextView textViewEnterUnitDescription;

  @NonNull
  public final MyTextView textViewEnterUnitSubTitle;

  @NonNull
  public final MyTextView textViewEnterUnitTitle;

  @NonNull
  public final MyTextView textViewPinDetails;

  /**
   * Private, so all nine fields are set together and only from bind after each view is found.
   */
  private ViewEnterUnitFilledBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstSeparator, @NonNull ImageView imageViewAddNow,
      @NonNull ShapeableImageView imageViewEnterUnit, @NonNull MyTextView textViewAddNow,
      @NonNull MyTextView textViewEnterUnitDescription,
      @NonNull MyTextView textViewEnterUnitSubTitle, @NonNull MyTextView textViewEnterUnitTitle,
      @NonNull MyTextView textViewPinDetails) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.imageViewAddNow = imageViewAddNow;
    this.imageViewEnterUnit = imageViewEnterUnit;
    this.textViewAddNow = textViewAddNow;
    this.textViewEnterUnitDescription = textViewEnterUnitDescription;
    this.textViewEnterUnitSubTitle = textViewEnterUnitSubTitle;
    this.textViewEnterUnitTitle = textViewEnterUnitTitle;
    this.textViewPinDetails = textViewPinDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterUnitFilledBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnterUnitFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with true the inflater
    // would return parent instead, and bind would be handed that.
    View root = inflater.inflate(R.layout.view_enter_unit_filled, parent, false);
    // addView runs only on request and needs a non-null parent, or it throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnterUnitFilledBinding bind(@NonNull View rootView) {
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

      id = R.id.imageViewEnterUnit;
      // This view must be a ShapeableImageView or a subclass; a plain ImageView with this id
      // throws a ClassCastException here, though imageViewAddNow above accepts one.
      ShapeableImageView imageViewEnterUnit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEnterUnit == null) {
        break missingId;
      }

      id = R.id.textViewAddNow;
      MyTextView textViewAddNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddNow == null) {
        break missingId;
      }

      id = R.id.textViewEnterUnitDescription;
      MyTextView textViewEnterUnitDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterUnitDescription == null) {
        break missingId;
      }

      id = R.id.textViewEnterUnitSubTitle;
      MyTextView textViewEnterUnitSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterUnitSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewEnterUnitTitle;
      MyTextView textViewEnterUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterUnitTitle == null) {
        break missingId;
      }

      id = R.id.textViewPinDetails;
      MyTextView textViewPinDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewPinDetails == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException at this cast.
      return new ViewEnterUnitFilledBinding((ConstraintLayout) rootView, firstSeparator,
          imageViewAddNow, imageViewEnterUnit, textViewAddNow, textViewEnterUnitDescription,
          textViewEnterUnitSubTitle, textViewEnterUnitTitle, textViewPinDetails);
    }
    // id is left at the failed lookup; e.g. if the views through textViewEnterUnitTitle are found
    // but textViewPinDetails is not, the message names textViewPinDetails in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
