/*
 * Gives typed access to the comments layout, whose root is a LinearLayout. It holds a RecyclerView
 * for comments, a Lottie loading animation, a noRatings text and a nested LinearLayout. inflate
 * builds R.layout.fragment_comments and passes the root to bind, which requires all four children
 * and throws naming the first one missing.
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

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentCommentsBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, getRoot here returns a LinearLayout, and bind
   * casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView noRatings;

  @NonNull
  public final LinearLayout parentLayoutComments;

  private FragmentCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentsRecyclerView, @NonNull LottieAnimationView loading,
      @NonNull MyTextView noRatings, @NonNull LinearLayout parentLayoutComments) {
    this.rootView = rootView;
    this.commentsRecyclerView = commentsRecyclerView;
    this.loading = loading;
    this.noRatings = noRatings;
    this.parentLayoutComments = parentLayoutComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the root view. Attaching happens only on request, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commentsRecyclerView;
      RecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading;
      // The assignment types loading as a LottieAnimationView, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.noRatings;
      MyTextView noRatings = ViewBindings.findChildViewById(rootView, id);
      if (noRatings == null) {
        break missingId;
      }

      id = R.id.parentLayoutComments;
      // parentLayoutComments is looked up under rootView like the others. It is a separate view
      // from rootView, even though both are LinearLayouts.
      LinearLayout parentLayoutComments = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutComments == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // succeeded.
      return new FragmentCommentsBinding((LinearLayout) rootView, commentsRecyclerView, loading,
          noRatings, parentLayoutComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
