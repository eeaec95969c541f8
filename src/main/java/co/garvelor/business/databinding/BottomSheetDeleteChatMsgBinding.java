/*
 * Groups the views of the delete-chat-message bottom sheet layout into one object with typed,
 * non-null fields. Both inflate overloads end in bind, and callers that already hold an inflated
 * root can call bind directly. bind looks up each required child by id and throws at the first one
 * that is absent, so a returned binding always has every field set. getRoot returns the outer
 * ConstraintLayout.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class BottomSheetDeleteChatMsgBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reachable only through getRoot, while the child
   * views are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView buttonDismiss;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView imageGif;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private BottomSheetDeleteChatMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDelete, @NonNull TextView buttonDismiss,
      @NonNull AppCompatImageView closeIV, @NonNull FrameLayout header,
      @NonNull ImageView imageGif, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonDismiss = buttonDismiss;
    this.closeIV = closeIV;
    this.header = header;
    this.imageGif = imageGif;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that
    // match the parent's type. Attaching is then done by hand below, so bind receives the same
    // root whether or not it was attached.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteChatMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing. For example, if button_dismiss is absent, the exception names button_dismiss, and
    // the five lookups after it never run.
    missingId: {
      id = R.id.button_delete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_dismiss;
      TextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.image_gif;
      ImageView imageGif = ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new BottomSheetDeleteChatMsgBinding((ConstraintLayout) rootView, buttonDelete,
          buttonDismiss, closeIV, header, imageGif, textSubtitle, textTitle);
    }
    // Turns the numeric id still held in id into its resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
