/*
 * Binds the tree inflated from R.layout.program_question_item and gives typed access to a question
 * text view and the RecyclerView answersRv inside a LinearLayout root. The inflate overloads build
 * the tree and pass it to bind, which resolves both children once; a missing one aborts with a
 * NullPointerException naming it. Nothing here sets an adapter or layout manager on answersRv.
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

public final class ProgramQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answersRv;

  @NonNull
  public final MyTextView question;

  private ProgramQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answersRv, @NonNull MyTextView question) {
    this.rootView = rootView;
    this.answersRv = answersRv;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // expects. The optional addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.program_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramQuestionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // answersRv is checked before question, so when both are absent the error names answersRv.
    missingId: {
      id = R.id.answersRv;
      RecyclerView answersRv = ViewBindings.findChildViewById(rootView, id);
      if (answersRv == null) {
        break missingId;
      }

      id = R.id.question;
      MyTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException even though both
      // children were found.
      return new ProgramQuestionItemBinding((LinearLayout) rootView, answersRv, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
