/*
 * Binds the bottom_sheet_chat_attachments layout, which has a FrameLayout root, to a single typed
 * field: the RecyclerView with id recycler_view_attachments. inflate builds the view tree, adds it
 * to parent when asked, and hands the root to bind, which throws naming that id when the
 * RecyclerView is absent.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class BottomSheetChatAttachmentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAttachments;

  private BottomSheetChatAttachmentsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewAttachments) {
    this.rootView = rootView;
    this.recyclerViewAttachments = recyclerViewAttachments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, because attachment is always false.
    // The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_chat_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatAttachmentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      id = R.id.recycler_view_attachments;
      RecyclerView recyclerViewAttachments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttachments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new BottomSheetChatAttachmentsBinding((FrameLayout) rootView,
          recyclerViewAttachments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
