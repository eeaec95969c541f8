/*
 * Binds the confirmation_popup layout, whose LinearLayout root carries the same six ids as
 * confirm_unpublished plus a plain View called startingView, and no edit field. inflate produces
 * the tree and calls bind. bind looks up the seven children one after another and either builds
 * the holder or throws for the first absent one. All references are final after construction.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ConfirmationPopupBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MyTextView negativeButton;

  @NonNull
  public final MyTextView popupTitle;

  @NonNull
  public final MyTextView popupTitleTv;

  @NonNull
  public final MyTextView positiveButton;

  /**
   * A plain View, so only its presence under the root is checked.
   */
  @NonNull
  public final View startingView;

  private ConfirmationPopupBinding(@NonNull LinearLayout rootView, @NonNull View centerView,
      @NonNull ImageView close, @NonNull MyTextView negativeButton,
      @NonNull MyTextView popupTitle, @NonNull MyTextView popupTitleTv,
      @NonNull MyTextView positiveButton, @NonNull View startingView) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.close = close;
    this.negativeButton = negativeButton;
    this.popupTitle = popupTitle;
    this.popupTitleTv = popupTitleTv;
    this.positiveButton = positiveButton;
    this.startingView = startingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that the view passed on to bind is this layout's root.
    View root = inflater.inflate(R.layout.confirmation_popup, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The checks stop at the first null. For example, with centerView, close and negativeButton
    // present but popup_title missing, id is R.id.popup_title and the last three lookups do not
    // run.
    missingId: {
      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MyTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // The underscore ids popup_title and popup_titleTv become the fields popupTitle and
      // popupTitleTv.
      id = R.id.popup_title;
      MyTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.popup_titleTv;
      MyTextView popupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleTv == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MyTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.startingView;
      View startingView = ViewBindings.findChildViewById(rootView, id);
      if (startingView == null) {
        break missingId;
      }

      // Built only when all seven lookups succeed; the cast requires a LinearLayout root.
      return new ConfirmationPopupBinding((LinearLayout) rootView, centerView, close, negativeButton,
          popupTitle, popupTitleTv, positiveButton, startingView);
    }
    // Names the missing view by the resource name of the id that was left set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
