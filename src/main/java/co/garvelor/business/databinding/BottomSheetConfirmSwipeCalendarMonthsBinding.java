/*
 * Binds the views of the bottom_sheet_confirm_swipe_calendar_months layout to typed, final fields.
 * Both inflate methods build the view tree and end in bind, and bind can also be called on a tree
 * built elsewhere. bind looks up five children by id under the root and throws if any is absent,
 * so every binding it returns holds all of its views.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomSheetConfirmSwipeCalendarMonthsBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView buttonConfirm;

  @NonNull
  public final MyTextView buttonDismiss;

  @NonNull
  public final ImageView imageGif;

  @NonNull
  public final MyTextView textSubtitle;

  @NonNull
  public final MyTextView textTitle;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private BottomSheetConfirmSwipeCalendarMonthsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView buttonConfirm, @NonNull MyTextView buttonDismiss,
      @NonNull ImageView imageGif, @NonNull MyTextView textSubtitle,
      @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonDismiss = buttonDismiss;
    this.imageGif = imageGif;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static BottomSheetConfirmSwipeCalendarMonthsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmSwipeCalendarMonthsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching is done
    // separately below, with addView.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_swipe_calendar_months, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmSwipeCalendarMonthsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, which skips
    // the return.
    missingId: {
      id = R.id.button_confirm;
      MyTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_dismiss;
      MyTextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.image_gif;
      ImageView imageGif = ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MyTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetConfirmSwipeCalendarMonthsBinding((ConstraintLayout) rootView,
          buttonConfirm, buttonDismiss, imageGif, textSubtitle, textTitle);
    }
    // getResourceName turns the int id into its full name, so a missing image_gif makes the
    // message end in id/image_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
