/*
 * Binds the vat_item layout to typed view fields. inflate builds the view tree from
 * R.layout.vat_item and hands its root to bind. bind looks up ten MyTextView views by id in a
 * fixed order and passes them, with the root, to the private constructor. bind can also be called
 * on a view tree that was inflated elsewhere. Fields are set only in the constructor, which runs
 * only after all ten lookups succeed, so a built instance holds no null view; the first failed
 * lookup ends the call with a NullPointerException naming that id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class VatItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is LinearLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView InstructionTypeText;

  @NonNull
  public final MyTextView deleteInstruction;

  @NonNull
  public final MyTextView editInstruction;

  @NonNull
  public final MyTextView important;

  @NonNull
  public final MyTextView inBetween;

  @NonNull
  public final MyTextView nameOfChalet;

  @NonNull
  public final MyTextView notImportant;

  @NonNull
  public final MyTextView suggestionText;

  @NonNull
  public final MyTextView vatNumber;

  @NonNull
  public final MyTextView vatStatus;

  /**
   * Private, so every instance comes from bind after each view has been checked.
   */
  private VatItemBinding(@NonNull LinearLayout rootView, @NonNull MyTextView InstructionTypeText,
      @NonNull MyTextView deleteInstruction, @NonNull MyTextView editInstruction,
      @NonNull MyTextView important, @NonNull MyTextView inBetween, @NonNull MyTextView nameOfChalet,
      @NonNull MyTextView notImportant, @NonNull MyTextView suggestionText,
      @NonNull MyTextView vatNumber, @NonNull MyTextView vatStatus) {
    this.rootView = rootView;
    this.InstructionTypeText = InstructionTypeText;
    this.deleteInstruction = deleteInstruction;
    this.editInstruction = editInstruction;
    this.important = important;
    this.inBetween = inBetween;
    this.nameOfChalet = nameOfChalet;
    this.notImportant = notImportant;
    this.suggestionText = suggestionText;
    this.vatNumber = vatNumber;
    this.vatStatus = vatStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only for the root's
    // layout params and returns the layout root itself, which is what bind needs; the add happens
    // on its own below.
    View root = inflater.inflate(R.layout.vat_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true, else addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VatItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.InstructionTypeText;
      // The lookup is generic, so a view found with this id but of a class other than MyTextView
      // fails with a ClassCastException here instead of reaching the null check.
      MyTextView InstructionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (InstructionTypeText == null) {
        break missingId;
      }

      id = R.id.deleteInstruction;
      MyTextView deleteInstruction = ViewBindings.findChildViewById(rootView, id);
      if (deleteInstruction == null) {
        break missingId;
      }

      id = R.id.editInstruction;
      MyTextView editInstruction = ViewBindings.findChildViewById(rootView, id);
      if (editInstruction == null) {
        break missingId;
      }

      id = R.id.important;
      MyTextView important = ViewBindings.findChildViewById(rootView, id);
      if (important == null) {
        break missingId;
      }

      id = R.id.inBetween;
      MyTextView inBetween = ViewBindings.findChildViewById(rootView, id);
      if (inBetween == null) {
        break missingId;
      }

      id = R.id.nameOfChalet;
      MyTextView nameOfChalet = ViewBindings.findChildViewById(rootView, id);
      if (nameOfChalet == null) {
        break missingId;
      }

      id = R.id.notImportant;
      MyTextView notImportant = ViewBindings.findChildViewById(rootView, id);
      if (notImportant == null) {
        break missingId;
      }

      id = R.id.suggestionText;
      MyTextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      id = R.id.vatNumber;
      MyTextView vatNumber = ViewBindings.findChildViewById(rootView, id);
      if (vatNumber == null) {
        break missingId;
      }

      id = R.id.vatStatus;
      MyTextView vatStatus = ViewBindings.findChildViewById(rootView, id);
      if (vatStatus == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout throws a ClassCastException at this cast.
      return new VatItemBinding((LinearLayout) rootView, InstructionTypeText, deleteInstruction,
          editInstruction, important, inBetween, nameOfChalet, notImportant, suggestionText,
          vatNumber, vatStatus);
    }
    // id still holds the id of the lookup that returned null. For example, if every view through
    // suggestionText is found but vatNumber is not, the message names R.id.vatNumber in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
