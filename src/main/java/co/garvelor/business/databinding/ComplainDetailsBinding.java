/*
 * Holds typed references to the views of the complain_details layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds seven required children by id and wraps them, with the root, in one instance
 * whose fields cannot be reassigned. bind fails with a NullPointerException naming the first
 * absent id, so every public field is non-null once an instance exists. The constructor is
 * private, so bind is the only way to create an instance.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ComplainDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final MyEditText commentEt;

  @NonNull
  public final RecyclerView commentsRv;

  @NonNull
  public final LottieAnimationView loadingStatement;

  @NonNull
  public final MyTextView sendTv;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Private, so bind is the only caller. It stores the references and checks nothing, relying on
   * bind having already found each view.
   */
  private ComplainDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout allLayout,
      @NonNull MyEditText commentEt, @NonNull RecyclerView commentsRv,
      @NonNull LottieAnimationView loadingStatement, @NonNull MyTextView sendTv,
      @NonNull MyTextView title, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.commentEt = commentEt;
    this.commentsRv = commentsRv;
    this.loadingStatement = loadingStatement;
    this.sendTv = sendTv;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type, narrowing the View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the root will be added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // the parent. A given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.complain_details, parent, false);
    // Attaching is done by hand afterwards. A caller passing true must also pass a non-null
    // parent, because parent.addView runs without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The lookups run in order, and the first null leaves the block with id still holding that
    // view's id. For example, if comment_et is absent, the message reads "Missing required view
    // with ID: <package>:id/comment_et" and the later lookups never run.
    missingId: {
      id = R.id.all_layout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.comment_et;
      MyEditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comments_rv;
      RecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      id = R.id.loading_statement;
      LottieAnimationView loadingStatement = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatement == null) {
        break missingId;
      }

      id = R.id.send_tv;
      MyTextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It is
      // only reached after all seven lookups succeed.
      return new ComplainDetailsBinding((ConstraintLayout) rootView, allLayout, commentEt,
          commentsRv, loadingStatement, sendTv, title, topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
