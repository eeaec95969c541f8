/*
 * Gives typed access to the confirm_unpublished layout: a LinearLayout root that holds a close
 * ImageView, two title text views, the positiveButton and negativeButton text views, a MyEditText
 * and a plain View. inflate builds the tree and passes its root to bind. bind finds the seven
 * children in order and throws for the first one that is missing, and the finished holder keeps
 * only final references.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ConfirmUnpublishedBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires this root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View; bind checks only that it is present, not its class.
   */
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

  @NonNull
  public final MyEditText reasonEt;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private ConfirmUnpublishedBinding(@NonNull LinearLayout rootView, @NonNull View centerView,
      @NonNull ImageView close, @NonNull MyTextView negativeButton,
      @NonNull MyTextView popupTitle, @NonNull MyTextView popupTitleTv,
      @NonNull MyTextView positiveButton, @NonNull MyEditText reasonEt) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.close = close;
    this.negativeButton = negativeButton;
    this.popupTitle = popupTitle;
    this.popupTitleTv = popupTitleTv;
    this.positiveButton = positiveButton;
    this.reasonEt = reasonEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmUnpublishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmUnpublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.confirm_unpublished, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmUnpublishedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The seven lookups share this exit, and the first null leaves id on that view. For example, a
    // missing close view stops the scan with id equal to R.id.close, before negativeButton is
    // looked up.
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

      // The resource ids popup_title and popup_titleTv use underscores, while the fields are named
      // popupTitle and popupTitleTv. Renaming either id in the layout means changing this lookup
      // as well.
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

      id = R.id.reasonEt;
      MyEditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ConfirmUnpublishedBinding((LinearLayout) rootView, centerView, close,
          negativeButton, popupTitle, popupTitleTv, positiveButton, reasonEt);
    }
    // The message uses the resource name of the last id tried, which is the id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
