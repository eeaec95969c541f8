/*
 * Binds the delete_unsent_msg_warning_bottom_sheet layout, rooted at a ConstraintLayout, to typed
 * fields for its seven required children. These are two text buttons, a close image, a header
 * container, a Lottie view and two text fields. inflate hands the inflated root to bind, which
 * finds each child by id in a fixed order. bind throws a NullPointerException naming the first
 * missing one, and the root is reached only through getRoot.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DeleteUnsentMsgWarningBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a layout with
   * another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Delete Button
   */
  @NonNull
  public final AppCompatTextView buttonDelete;

  /**
   * Dismiss Button
   */
  @NonNull
  public final AppCompatTextView buttonDismiss;

  /**
   * Close Button
   */
  @NonNull
  public final AppCompatImageView closeIV;

  /**
   * Header Container
   */
  @NonNull
  public final FrameLayout header;

  /**
   * Held as a LottieAnimationView, so callers can drive the animation directly without casting.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Warning details
   */
  @NonNull
  public final AppCompatTextView textSubtitle;

  /**
   * Warning message
   */
  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private; bind is the only caller and passes only views whose lookups returned non-null.
   */
  private DeleteUnsentMsgWarningBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonDelete, @NonNull AppCompatTextView buttonDismiss,
      @NonNull AppCompatImageView closeIV, @NonNull FrameLayout header,
      @NonNull LottieAnimationView lottieView, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonDismiss = buttonDismiss;
    this.closeIV = closeIV;
    this.header = header;
    this.lottieView = lottieView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteUnsentMsgWarningBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are generated for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteUnsentMsgWarningBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind requires. Any
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_unsent_msg_warning_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteUnsentMsgWarningBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id naming the missing view, so the return at the end runs
    // only if all seven lookups pass.
    missingId: {
      id = R.id.buttonDelete;
      AppCompatTextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonDismiss;
      AppCompatTextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DeleteUnsentMsgWarningBottomSheetBinding((ConstraintLayout) rootView, buttonDelete,
          buttonDismiss, closeIV, header, lottieView, textSubtitle, textTitle);
    }
    // Reached only through a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
