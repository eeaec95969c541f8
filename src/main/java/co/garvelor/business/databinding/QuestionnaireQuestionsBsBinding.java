/*
 * Gives typed access to the questionnaire_questions_bs layout: a FrameLayout root that is also
 * exposed as designBottomSheet, plus ten descendants including a RecyclerView and the LinearLayout
 * parentLayoutRating. inflate creates the tree, optionally attaches it, and hands the root to
 * bind. bind checks each id in field order and builds the binding only if every view is present. A
 * missing view aborts with a NullPointerException naming its id, so the layout and this class must
 * keep the same ids.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class QuestionnaireQuestionsBsBinding implements ViewBinding {
  /**
   * Same FrameLayout as designBottomSheet; bind casts the incoming root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final ImageView close;

  /**
   * Taken from the root, not looked up, because findChildViewById skips the view it starts from.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView noQuestions;

  @NonNull
  public final LinearLayout parentLayoutRating;

  /**
   * Returned exactly as inflated; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView ratingsRecyclerView;

  @NonNull
  public final MyTextView submitButton;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  private QuestionnaireQuestionsBsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout RmSheet, @NonNull ImageView close, @NonNull FrameLayout designBottomSheet,
      @NonNull LinearLayout footerLayout, @NonNull LottieAnimationView loading,
      @NonNull MyTextView noQuestions, @NonNull LinearLayout parentLayoutRating,
      @NonNull RecyclerView ratingsRecyclerView, @NonNull MyTextView submitButton,
      @NonNull MyTextView title, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireQuestionsBsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireQuestionsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with attachToParent true the view is added next, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.questionnaire_questions_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireQuestionsBsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path
    // with id set to the last id tried.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Needs no null check since rootView is non-null, but the cast throws ClassCastException if
      // the root is some other view type.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_questions;
      MyTextView noQuestions = ViewBindings.findChildViewById(rootView, id);
      if (noQuestions == null) {
        break missingId;
      }

      id = R.id.parent_layout_rating;
      LinearLayout parentLayoutRating = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutRating == null) {
        break missingId;
      }

      // Looked up as RecyclerView, so the view with this id must be a RecyclerView or a subclass.
      id = R.id.ratings_recycler_view;
      RecyclerView ratingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MyTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views.
      return new QuestionnaireQuestionsBsBinding((FrameLayout) rootView, RmSheet, close,
          designBottomSheet, footerLayout, loading, noQuestions, parentLayoutRating,
          ratingsRecyclerView, submitButton, title, topFrameLayout);
    }
    // If both no_questions and submit_button were absent, only no_questions is named, since it is
    // checked first and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
