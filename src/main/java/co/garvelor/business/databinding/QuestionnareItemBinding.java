/*
 * Wraps the questionnare_item layout so callers reach its eight child views through typed final
 * fields instead of repeated lookups. Both inflate overloads create the view tree and pass its
 * root to bind. Bind resolves each child by id and then either builds the binding or throws. Once
 * built, an instance holds fixed references, so it stays tied to the one tree it was bound to.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

public final class QuestionnareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalCommentLayout;

  @NonNull
  public final MyTextView blueText;

  @NonNull
  public final RecyclerView cleanRv;

  @NonNull
  public final MyTextView highRatingText;

  @NonNull
  public final MyTextView lowRatingText;

  @NonNull
  public final MyTextView question;

  @NonNull
  public final MyTextView textQuestion;

  @NonNull
  public final CustomEditText unitDescription;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private QuestionnareItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalCommentLayout, @NonNull MyTextView blueText,
      @NonNull RecyclerView cleanRv, @NonNull MyTextView highRatingText,
      @NonNull MyTextView lowRatingText, @NonNull MyTextView question,
      @NonNull MyTextView textQuestion, @NonNull CustomEditText unitDescription) {
    this.rootView = rootView;
    this.additionalCommentLayout = additionalCommentLayout;
    this.blueText = blueText;
    this.cleanRv = cleanRv;
    this.highRatingText = highRatingText;
    this.lowRatingText = lowRatingText;
    this.question = question;
    this.textQuestion = textQuestion;
    this.unitDescription = unitDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached and without
    // layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to compute layout
    // params. The view is then added by hand, and bind gets the layout's own root rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.questionnare_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.additionalCommentLayout;
      LinearLayout additionalCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentLayout == null) {
        break missingId;
      }

      id = R.id.blue_text;
      MyTextView blueText = ViewBindings.findChildViewById(rootView, id);
      if (blueText == null) {
        break missingId;
      }

      id = R.id.cleanRv;
      RecyclerView cleanRv = ViewBindings.findChildViewById(rootView, id);
      if (cleanRv == null) {
        break missingId;
      }

      id = R.id.highRatingText;
      MyTextView highRatingText = ViewBindings.findChildViewById(rootView, id);
      if (highRatingText == null) {
        break missingId;
      }

      id = R.id.lowRatingText;
      MyTextView lowRatingText = ViewBindings.findChildViewById(rootView, id);
      if (lowRatingText == null) {
        break missingId;
      }

      id = R.id.question;
      MyTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      MyTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.unitDescription;
      CustomEditText unitDescription = ViewBindings.findChildViewById(rootView, id);
      if (unitDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new QuestionnareItemBinding((LinearLayout) rootView, additionalCommentLayout,
          blueText, cleanRv, highRatingText, lowRatingText, question, textQuestion,
          unitDescription);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
