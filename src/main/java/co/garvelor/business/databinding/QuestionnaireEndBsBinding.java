/*
 * Gives typed access to the questionnaire_end_bs layout, whose FrameLayout root doubles as
 * designBottomSheet. bind searches for ten descendants in field order, uses the root directly for
 * designBottomSheet, and calls the private constructor only when every lookup succeeds. The first
 * missing id ends the search and is reported in a NullPointerException. The inflate overloads only
 * create the view tree and optionally attach it before delegating to bind, so every path to an
 * instance goes through the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class QuestionnaireEndBsBinding implements ViewBinding {
  /**
   * Same object as designBottomSheet; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final ImageView close;

  /**
   * Assigned from the root rather than found by id, so it is never a child of rootView.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final MyTextView endQuestionnaire;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final MyTextView noQuestions;

  @NonNull
  public final MyTextView submitButton;

  @NonNull
  public final MyTextView title;

  /**
   * A FrameLayout child found by id, separate from the root FrameLayout held in rootView and
   * designBottomSheet.
   */
  @NonNull
  public final FrameLayout topFrameLayout;

  private QuestionnaireEndBsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull ImageView close, @NonNull FrameLayout designBottomSheet,
      @NonNull MyTextView endQuestionnaire, @NonNull LinearLayout footerLayout,
      @NonNull LottieAnimationView loading, @NonNull LottieAnimationView lotti,
      @NonNull MyTextView noQuestions, @NonNull MyTextView submitButton, @NonNull MyTextView title,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.endQuestionnaire = endQuestionnaire;
    this.footerLayout = footerLayout;
    this.loading = loading;
    this.lotti = lotti;
    this.noQuestions = noQuestions;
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
  public static QuestionnaireEndBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireEndBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so parent only shapes the root's layout params; the attach
    // happens through addView and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.questionnaire_end_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireEndBsBinding bind(@NonNull View rootView) {
    int id;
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

      // Set between the close and end_questionnaire lookups; a root that is not a FrameLayout
      // throws ClassCastException here, after the first two lookups have already run.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.end_questionnaire;
      MyTextView endQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (endQuestionnaire == null) {
        break missingId;
      }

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

      id = R.id.lotti;
      LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
      if (lotti == null) {
        break missingId;
      }

      id = R.id.no_questions;
      MyTextView noQuestions = ViewBindings.findChildViewById(rootView, id);
      if (noQuestions == null) {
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

      // Only reachable when all ten lookups found a view.
      return new QuestionnaireEndBsBinding((FrameLayout) rootView, RmSheet, close, designBottomSheet,
          endQuestionnaire, footerLayout, loading, lotti, noQuestions, submitButton, title,
          topFrameLayout);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.loading when the
    // loading view is absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
