/*
 * Gives typed access to the two children of the drag_item layout, a RoundRectCornerImageView and a
 * MyTextView under a FrameLayout root. The inflate overloads inflate the layout and then call
 * bind, which finds both children by ID and passes them, with the root, to the private
 * constructor.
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

public final class DragItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundRectCornerImageView dragImage;

  @NonNull
  public final MyTextView dragNumber;

  private DragItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRectCornerImageView dragImage, @NonNull MyTextView dragNumber) {
    this.rootView = rootView;
    this.dragImage = dragImage;
    this.dragNumber = dragNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drag_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      // drag_image is checked before drag_number, so when both are missing the error names
      // drag_image.
      id = R.id.drag_image;
      RoundRectCornerImageView dragImage = ViewBindings.findChildViewById(rootView, id);
      if (dragImage == null) {
        break missingId;
      }

      id = R.id.drag_number;
      MyTextView dragNumber = ViewBindings.findChildViewById(rootView, id);
      if (dragNumber == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root of another type then fails with
      // ClassCastException.
      return new DragItemBinding((FrameLayout) rootView, dragImage, dragNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
