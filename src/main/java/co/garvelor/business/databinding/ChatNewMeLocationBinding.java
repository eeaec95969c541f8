/*
 * Binds the five child views of layout chat_new_me_location to typed final fields so callers reach
 * them without repeated searches. Both inflate overloads end in bind, which searches the inflated
 * tree for each id in turn. It builds the holder only when all five are found, and otherwise
 * throws, naming the first absent id. getRoot returns the LinearLayout at the top of the layout,
 * which is the view a caller adds to a parent.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ChatNewMeLocationBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so bind throws ClassCastException when that view is not a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once an instance exists, because bind creates no instance unless every child was
   * found.
   */
  @NonNull
  public final RoundRectCornerImageView attachmentIv;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView resendTv;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView timeMeTv;

  private ChatNewMeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView attachmentIv, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView resendTv, @NonNull TextView textViewLocation,
      @NonNull TextView timeMeTv) {
    this.rootView = rootView;
    this.attachmentIv = attachmentIv;
    this.ivStatus = ivStatus;
    this.resendTv = resendTv;
    this.textViewLocation = textViewLocation;
    this.timeMeTv = timeMeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and stays
   * detached.
   */
  @NonNull
  public static ChatNewMeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, and that root is what bind expects. A given parent still supplies layout params, and
   * any attaching is done afterwards by addView. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static ChatNewMeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_new_me_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if iv_status is absent, the attachmentIv check passes, id becomes R.id.iv_status, and
   * the break skips construction. The message then ends with a resource name in the form
   * package:id/iv_status.
   */
  @NonNull
  public static ChatNewMeLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.attachmentIv;
      RoundRectCornerImageView attachmentIv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIv == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      AppCompatImageView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.timeMeTv;
      TextView timeMeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMeTv == null) {
        break missingId;
      }

      return new ChatNewMeLocationBinding((LinearLayout) rootView, attachmentIv, ivStatus,
          resendTv, textViewLocation, timeMeTv);
    }
    // This is reached only through a break, so id still holds the last id tried, which is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
