/*
 * Binds the activity_questionnaire_questions layout's eight descendants to non-null fields of a
 * holder rooted at a LinearLayout. inflate builds the tree and delegates to bind. bind looks up
 * footerLayout, loading, noQuestions, parentLayoutRating, ratingsRecyclerView, submitButton, title
 * and topFrameLayout in that order. It builds the holder only when all are found, and otherwise
 * throws for the first missing id. Each call produces a new, immutable holder, and getRoot hands
 * back the root view.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityQuestionnaireQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant with the same id. None is null after construction,
   * because the private constructor is reached only from bind after every lookup succeeded.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView noQuestions;

  @NonNull
  public final LinearLayout parentLayoutRating;

  @NonNull
  public final RecyclerView ratingsRecyclerView;

  @NonNull
  public final MyTextView submitButton;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * The parameter order must match the argument list in bind's return statement. noQuestions,
   * submitButton and title are all MyTextView, so a swap among them would compile and wire the
   * wrong views.
   */
  private ActivityQuestionnaireQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull LottieAnimationView loading,
      @NonNull MyTextView noQuestions, @NonNull LinearLayout parentLayoutRating,
      @NonNull RecyclerView ratingsRecyclerView, @NonNull MyTextView submitButton,
      @NonNull MyTextView title, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.loading = loading;
    this.noQuestions = noQuestions;
    this.parentLayoutRating = parentLayoutRating;
    this.ratingsRecyclerView = ratingsRecyclerView;
    this.submitButton = submitButton;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false lets the inflater derive LayoutParams of the parent's
    // type for the root. Adding the view is done separately below, only when asked.
    View root = inflater.inflate(co.garvelor.business.R.layout.activity_questionnaire_questions, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireQuestionsBinding bind(@NonNull View rootView) {
    // Each view is looked up among the root's children; the first missing one
    // raises a NullPointerException naming its id.
    int id;
    missingId: {
      // The order fixes which id is reported. For example, if both noQuestions and submitButton
      // are missing, noQuestions comes first and is named, and submitButton is never searched.
      id = co.garvelor.business.R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.noQuestions;
      MyTextView noQuestions = ViewBindings.findChildViewById(rootView, id);
      if (noQuestions == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.parentLayoutRating;
      LinearLayout parentLayoutRating = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutRating == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.ratingsRecyclerView;
      // The found view is cast to RecyclerView. A different class under this id throws
      // ClassCastException rather than breaking out.
      RecyclerView ratingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsRecyclerView == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.submitButton;
      MyTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = co.garvelor.business.R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityQuestionnaireQuestionsBinding((LinearLayout) rootView, footerLayout,
          loading, noQuestions, parentLayoutRating, ratingsRecyclerView, submitButton, title,
          topFrameLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
