package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The type Activity changes requests list binding.
 */
public final class ActivityChangesRequestsListBinding implements ViewBinding {
  /**
   * ConstraintLayout root; bind casts the incoming view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingStatement;

  @NonNull
  public final MyTextView noCommentTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivityChangesRequestsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingStatement, @NonNull MyTextView noCommentTv,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.loadingStatement = loadingStatement;
    this.noCommentTv = noCommentTv;
    this.recyclerView = recyclerView;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity changes requests list binding.
   *
   * @param inflater the inflater
   * @return the activity changes requests list binding
   */
  @NonNull
  public static ActivityChangesRequestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity changes requests list binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity changes requests list binding
   */
  @NonNull
  public static ActivityChangesRequestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and attaching happens through addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_changes_requests_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity changes requests list binding.
   *
   * @param rootView the root view
   * @return the activity changes requests list binding
   */
  @NonNull
  public static ActivityChangesRequestsListBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up. Leaving the block early keeps it pointing at the view that
    // was not found, and the message below reports it.
    int id;
    missingId: {
      id = R.id.loading_statement;
      // Null here means no view below rootView has this ID. The block then exits without checking
      // the remaining views.
      LottieAnimationView loadingStatement = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatement == null) {
        break missingId;
      }

      id = R.id.no_comment_tv;
      MyTextView noCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (noCommentTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a layout with a different root type throws
      // ClassCastException instead of returning.
      return new ActivityChangesRequestsListBinding((ConstraintLayout) rootView, loadingStatement,
          noCommentTv, recyclerView, topFrameLayout);
    }
    // Only a missing child reaches this point. The exception is a NullPointerException carrying
    // the resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
