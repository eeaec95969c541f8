/*
 * Binds the suggestion_item layout, a LinearLayout root with nine MyTextView children. They cover
 * the suggestion text, user name, instruction type and vote text, the edit and delete labels, and
 * the important, in_between and not_important texts. inflate creates the views, and bind locates
 * each child by ID in declaration order. bind builds the binding only when all nine are present;
 * otherwise it throws with the name of the first one missing.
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

public final class SuggestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like its ID InstructionTypeText, while inBetween and notImportant differ from
   * their IDs in_between and not_important. Callers use these field names, and the layout keeps
   * the IDs.
   */
  @NonNull
  public final MyTextView InstructionTypeText;

  @NonNull
  public final MyTextView deleteInstruction;

  @NonNull
  public final MyTextView editInstruction;

  @NonNull
  public final MyTextView important;

  /**
   * Looked up under R.id.in_between, so it is the layout's ID, not this field name, that must stay
   * stable.
   */
  @NonNull
  public final MyTextView inBetween;

  @NonNull
  public final MyTextView nameOfUser;

  @NonNull
  public final MyTextView notImportant;

  @NonNull
  public final MyTextView suggestionText;

  @NonNull
  public final MyTextView votesOrPlzVote;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private SuggestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView InstructionTypeText, @NonNull MyTextView deleteInstruction,
      @NonNull MyTextView editInstruction, @NonNull MyTextView important,
      @NonNull MyTextView inBetween, @NonNull MyTextView nameOfUser,
      @NonNull MyTextView notImportant, @NonNull MyTextView suggestionText,
      @NonNull MyTextView votesOrPlzVote) {
    this.rootView = rootView;
    this.InstructionTypeText = InstructionTypeText;
    this.deleteInstruction = deleteInstruction;
    this.editInstruction = editInstruction;
    this.important = important;
    this.inBetween = inBetween;
    this.nameOfUser = nameOfUser;
    this.notImportant = notImportant;
    this.suggestionText = suggestionText;
    this.votesOrPlzVote = votesOrPlzVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from it
    // without attaching. Attachment then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Nine lookups run in sequence. For example, with not_important absent, the first six succeed,
    // suggestionText and votesOrPlzVote are skipped, and id still holds R.id.not_important when
    // the break exits.
    missingId: {
      id = R.id.InstructionTypeText;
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

      id = R.id.in_between;
      MyTextView inBetween = ViewBindings.findChildViewById(rootView, id);
      if (inBetween == null) {
        break missingId;
      }

      id = R.id.nameOfUser;
      MyTextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      id = R.id.not_important;
      MyTextView notImportant = ViewBindings.findChildViewById(rootView, id);
      if (notImportant == null) {
        break missingId;
      }

      id = R.id.suggestionText;
      MyTextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      id = R.id.votesOrPlzVote;
      MyTextView votesOrPlzVote = ViewBindings.findChildViewById(rootView, id);
      if (votesOrPlzVote == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; it is wrapped directly, never searched for.
      return new SuggestionItemBinding((LinearLayout) rootView, InstructionTypeText,
          deleteInstruction, editInstruction, important, inBetween, nameOfUser, notImportant,
          suggestionText, votesOrPlzVote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the missing ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
