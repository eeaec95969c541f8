/*
 * Provides typed fields for the complains layout, whose ConstraintLayout root holds a Lottie
 * animation view, a MyTextView, a RecyclerView and a FrameLayout. inflate creates the views and
 * hands the root to bind. bind resolves the four ids in order and either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find. The ids
 * loading_statement and top_frame_layout also appear in ComplainDetailsBinding, but each bind
 * searches only under its own root, so the two do not clash.
 */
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

public final class ComplainsBinding implements ViewBinding {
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

  private ComplainsBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ComplainsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated on its own. Callers that add it to a container should
    // use the overload that takes one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the root that bind needs. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.complains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // On a failed lookup, control skips the constructor call and continues below with id naming
    // that view.
    missingId: {
      id = R.id.loading_statement;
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

      return new ComplainsBinding((ConstraintLayout) rootView, loadingStatement, noCommentTv,
          recyclerView, topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
