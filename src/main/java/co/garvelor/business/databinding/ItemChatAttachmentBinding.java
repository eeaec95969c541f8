/*
 * Binds the chat attachment row layout: an icon, a title text and a bottom separator under a
 * ConstraintLayout root. inflate builds the row and passes it to bind, which checks the three
 * children in that order and throws with the resource name of the first absent one. The separator
 * is held as a plain View, so a view of any type with that id satisfies the lookup.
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

public final class ItemChatAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAttachmentIcon;

  @NonNull
  public final MyTextView textViewAttachmentTitle;

  /**
   * Typed as View, so only the id matters for this lookup and no widget-specific methods are
   * available through this field.
   */
  @NonNull
  public final View viewBottomSeparator;

  private ItemChatAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAttachmentIcon, @NonNull MyTextView textViewAttachmentTitle,
      @NonNull View viewBottomSeparator) {
    this.rootView = rootView;
    this.imageViewAttachmentIcon = imageViewAttachmentIcon;
    this.textViewAttachmentTitle = textViewAttachmentTitle;
    this.viewBottomSeparator = viewBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_chat_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Control leaves this block either by returning a complete binding or by a break, which
    // carries the last assigned id to the error path below.
    missingId: {
      id = R.id.imageViewAttachmentIcon;
      ImageView imageViewAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.textViewAttachmentTitle;
      MyTextView textViewAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomSeparator;
      // Last required lookup; if the layout lacks the separator, id is R.id.viewBottomSeparator
      // when the block is left, and that name appears in the message.
      View viewBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSeparator == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemChatAttachmentBinding((ConstraintLayout) rootView, imageViewAttachmentIcon,
          textViewAttachmentTitle, viewBottomSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
