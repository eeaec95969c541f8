/*
 * Holds typed references to the views of the fragment_add_edit_ical_unit layout, whose root must
 * be a ConstraintLayout. inflate builds the tree, may add it to a parent and calls bind. bind
 * looks up nine children by id in alphabetical order of the field names, throws with the resource
 * name of the first one missing, and otherwise passes them with the root to the private
 * constructor.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class FragmentAddEditIcalUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final Button buttonAddEdit;

  @NonNull
  public final AppCompatEditText editTextSycnTitle;

  @NonNull
  public final AppCompatEditText editTextSyncLink;

  @NonNull
  public final AppCompatImageView headerBack;

  /**
   * Declared as GarvelorLoader; a view under R.id.loader of another class fails the cast when bind
   * assigns it.
   */
  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final MyTextView textHeaderTitle;

  @NonNull
  public final MyTextView textSyncLinkTitle;

  @NonNull
  public final MyTextView textSyncTitle;

  /**
   * Several parameters share a type (three MyTextView, two AppCompatEditText), so reordering the
   * call in bind would still compile but store the wrong views in fields such as editTextSycnTitle
   * and editTextSyncLink.
   */
  private FragmentAddEditIcalUnitBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull Button buttonAddEdit, @NonNull AppCompatEditText editTextSycnTitle,
      @NonNull AppCompatEditText editTextSyncLink, @NonNull AppCompatImageView headerBack,
      @NonNull GarvelorLoader loader, @NonNull MyTextView textHeaderTitle,
      @NonNull MyTextView textSyncLinkTitle, @NonNull MyTextView textSyncTitle) {
    this.rootView = rootView;
    this.border = border;
    this.buttonAddEdit = buttonAddEdit;
    this.editTextSycnTitle = editTextSycnTitle;
    this.editTextSyncLink = editTextSyncLink;
    this.headerBack = headerBack;
    this.loader = loader;
    this.textHeaderTitle = textHeaderTitle;
    this.textSyncLinkTitle = textSyncLinkTitle;
    this.textSyncTitle = textSyncTitle;
  }

  /**
   * Returns the ConstraintLayout that was given to bind, the view to place in the hosting
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEditIcalUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditIcalUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent needs a non-null parent, and
    // the view is added before bind runs, so a failing bind leaves the view attached.
    View root = inflater.inflate(R.layout.fragment_add_edit_ical_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditIcalUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.buttonAddEdit;
      Button buttonAddEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddEdit == null) {
        break missingId;
      }

      id = R.id.editTextSycnTitle;
      AppCompatEditText editTextSycnTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextSycnTitle == null) {
        break missingId;
      }

      id = R.id.editTextSyncLink;
      AppCompatEditText editTextSyncLink = ViewBindings.findChildViewById(rootView, id);
      if (editTextSyncLink == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.loader;
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.textHeaderTitle;
      MyTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textSyncLinkTitle;
      MyTextView textSyncLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSyncLinkTitle == null) {
        break missingId;
      }

      id = R.id.textSyncTitle;
      MyTextView textSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSyncTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws a ClassCastException instead of the missing-view error.
      return new FragmentAddEditIcalUnitBinding((ConstraintLayout) rootView, border, buttonAddEdit,
          editTextSycnTitle, editTextSyncLink, headerBack, loader, textHeaderTitle,
          textSyncLinkTitle, textSyncTitle);
    }
    // For example, if loader is the first absent view, the message is "Missing required view with
    // ID: co.garvelor.business:id/loader".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers can rely on every field being
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
