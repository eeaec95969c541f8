/*
 * Binds the layout link_with_delete_row, a LinearLayout row holding a MyTextView link and a
 * RoundRectCornerImageView deleteLink, to final fields. inflate creates the row and calls bind,
 * which resolves delete_link and then link, and throws with the missing view's ID name if either
 * is absent. rootFrame is not looked up by ID: it is the root itself, so rootFrame and getRoot()
 * return the same LinearLayout.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class LinkWithDeleteRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView deleteLink;

  @NonNull
  public final MyTextView link;

  /**
   * This is the same object as rootView; bind assigns it from the root rather than finding it
   * among the root's children.
   */
  @NonNull
  public final LinearLayout rootFrame;

  private LinkWithDeleteRowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView deleteLink, @NonNull MyTextView link,
      @NonNull LinearLayout rootFrame) {
    this.rootView = rootView;
    this.deleteLink = deleteLink;
    this.link = link;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkWithDeleteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkWithDeleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.link_with_delete_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind does the lookups, a layout that lacks delete_link or link fails right after
    // inflating.
    return bind(root);
  }

  @NonNull
  public static LinkWithDeleteRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.delete_link;
      RoundRectCornerImageView deleteLink = ViewBindings.findChildViewById(rootView, id);
      if (deleteLink == null) {
        break missingId;
      }

      id = R.id.link;
      MyTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // No lookup or null check is needed because the caller supplied the root; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootFrame = (LinearLayout) rootView;

      return new LinkWithDeleteRowBinding((LinearLayout) rootView, deleteLink, link, rootFrame);
    }
    // id holds R.id.delete_link or R.id.link, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
