/*
 * Binds the chat_standard_messages_activity layout to typed fields: inflate builds the view tree
 * from that layout and hands its root to bind, which looks up five child views by id and passes
 * them with the root to the private constructor. The root must be a ConstraintLayout, and after a
 * successful bind every field is set once and is non-null. getRoot returns that same root instance
 * on every call.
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

public final class ChatStandardMessagesActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addPromoCode;

  @NonNull
  public final LottieAnimationView loadingStatement;

  @NonNull
  public final MyTextView noCommentTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ChatStandardMessagesActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addPromoCode, @NonNull LottieAnimationView loadingStatement,
      @NonNull MyTextView noCommentTv, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.addPromoCode = addPromoCode;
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
  public static ChatStandardMessagesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout root's layout_ attributes get no parent to build layout params
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatStandardMessagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.chat_standard_messages_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatStandardMessagesActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and the first missing id stops the rest, so only that one id is
    // reported even when several are absent.
    missingId: {
      id = R.id.add_promo_code;
      FrameLayout addPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCode == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ChatStandardMessagesActivityBinding((ConstraintLayout) rootView, addPromoCode,
          loadingStatement, noCommentTv, recyclerView, topFrameLayout);
    }
    // getResourceName turns the kept int id into a readable name such as package:id/recycler_view
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
