/*
 * Gives typed access to the answers_item_view layout: its LinearLayout root, a TextViewWithImage
 * and two LinearLayouts. The inflate overloads create the views and pass the root to bind. bind
 * requires all three ids beneath the root, checked in the order radio_button, right_answer_layout,
 * wrong_answer_layout, and throws a NullPointerException naming the first one missing.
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
import co.garvelor.business.ui.customViews.TextViewWithImage;

public final class AnswersItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewWithImage radioButton;

  @NonNull
  public final LinearLayout rightAnswerLayout;

  @NonNull
  public final LinearLayout wrongAnswerLayout;

  private AnswersItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWithImage radioButton, @NonNull LinearLayout rightAnswerLayout,
      @NonNull LinearLayout wrongAnswerLayout) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.rightAnswerLayout = rightAnswerLayout;
    this.wrongAnswerLayout = wrongAnswerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswersItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied until the view is added to
    // some ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswersItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the manual addView below does. attachToParent
    // true therefore needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.answers_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswersItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.radio_button;
      TextViewWithImage radioButton = ViewBindings.findChildViewById(rootView, R.id.radio_button);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.right_answer_layout;
      LinearLayout rightAnswerLayout = ViewBindings.findChildViewById(rootView, R.id.right_answer_layout);
      if (rightAnswerLayout == null) {
        break missingId;
      }

      id = R.id.wrong_answer_layout;
      LinearLayout wrongAnswerLayout = ViewBindings.findChildViewById(rootView, R.id.wrong_answer_layout);
      if (wrongAnswerLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups return views. The cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new AnswersItemViewBinding((LinearLayout) rootView, radioButton, rightAnswerLayout,
          wrongAnswerLayout);
    }
    // id was last set by the lookup that failed. If right_answer_layout is absent, its name is
    // reported and wrong_answer_layout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
