/*
 * Binds the view_enter_unit_empty layout, a ConstraintLayout with a separator View, an ImageView
 * and three MyTextView views, to public final fields. inflate creates the tree and passes its root
 * to bind. bind finds each child by id in a fixed order and builds the binding only after all five
 * are found; otherwise it throws a NullPointerException naming the first id that was missing.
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

public final class ViewEnterUnitEmptyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it by casting the layout root to ConstraintLayout.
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
  public final MyTextView textViewEnterUnitDescription;

  @NonNull
  public final MyTextView textViewEnterUnitTitle;

  private ViewEnterUnitEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstSeparator, @NonNull ImageView imageViewAddNow,
      @NonNull MyTextView textViewAddNow, @NonNull MyTextView textViewEnterUnitDescription,
      @NonNull MyTextView textViewEnterUnitTitle) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.imageViewAddNow = imageViewAddNow;
    this.textViewAddNow = textViewAddNow;
    this.textViewEnterUnitDescription = textViewEnterUnitDescription;
    this.textViewEnterUnitTitle = textViewEnterUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterUnitEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnterUnitEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; attachToRoot is false so the layout root comes
    // back and can be passed to bind.
    View root = inflater.inflate(R.layout.view_enter_unit_empty, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnterUnitEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.firstSeparator;
      // Any view class is accepted for this id, since the field is a plain View.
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

      id = R.id.textViewEnterUnitDescription;
      // The lookup fails with a ClassCastException if the view with this id is not a MyTextView.
      MyTextView textViewEnterUnitDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterUnitDescription == null) {
        break missingId;
      }

      id = R.id.textViewEnterUnitTitle;
      MyTextView textViewEnterUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterUnitTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewEnterUnitEmptyBinding((ConstraintLayout) rootView, firstSeparator,
          imageViewAddNow, textViewAddNow, textViewEnterUnitDescription, textViewEnterUnitTitle);
    }
    // id still names the failed lookup; e.g. with textViewEnterUnitDescription missing, the
    // message reports that id even if textViewEnterUnitTitle is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
