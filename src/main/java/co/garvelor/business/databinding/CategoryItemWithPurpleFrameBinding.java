/*
 * Holds typed references to the views of the category_item_with_purple_frame layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * id, casts the root to FrameLayout and returns a binding whose final fields stay fixed from then
 * on. If a child is not found, bind throws a NullPointerException that names that child's
 * resource.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class CategoryItemWithPurpleFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundRectCornerImageView categoryIv;

  @NonNull
  public final MyTextView categoryTitle;

  @NonNull
  public final FrameLayout frame;

  /**
   * This is the same object as rootView. The root itself serves as this frame, so bind gets it by
   * casting the root instead of searching among the children.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private CategoryItemWithPurpleFrameBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRectCornerImageView categoryIv, @NonNull MyTextView categoryTitle,
      @NonNull FrameLayout frame, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.categoryTitle = categoryTitle;
    this.frame = frame;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemWithPurpleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemWithPurpleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is done by hand
    // below, and if attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.category_item_with_purple_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemWithPurpleFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id holds the first
    // child not found. For example, if category_iv is present but category_title is not, the
    // message reports category_title and frame is never searched.
    missingId: {
      id = R.id.category_iv;
      RoundRectCornerImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.category_title;
      MyTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      FrameLayout rootFrame = (FrameLayout) rootView;

      // Both casts throw ClassCastException if the layout's root is not a FrameLayout.
      return new CategoryItemWithPurpleFrameBinding((FrameLayout) rootView, categoryIv,
          categoryTitle, frame, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
