/*
 * Gives typed access to the views of the amenity item layout: an image, a title and an inner
 * frame, plus the root frame itself. inflate builds the layout and passes its root to bind, which
 * finds the three children in order and throws on the first one that is absent. The root is
 * exposed twice, through getRoot and through the public rootFrame field, and both point at the
 * same object.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAmenitiesNewRegBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView categoryIv;

  @NonNull
  public final MyTextView categoryTitle;

  @NonNull
  public final FrameLayout frame;

  /**
   * Same object as rootView, set by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private ItemAmenitiesNewRegBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView categoryIv, @NonNull MyTextView categoryTitle,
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
  public static ItemAmenitiesNewRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmenitiesNewRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToParent true needs a non-null
    // parent for the addView call below.
    View root = inflater.inflate(R.layout.item_amenities_new_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmenitiesNewRegBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out leaves id on the lookup that failed, which the code after the block names in
    // the exception.
    missingId: {
      id = R.id.category_iv;
      ShapeableImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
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

      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // view is taken by cast instead; a root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new ItemAmenitiesNewRegBinding((FrameLayout) rootView, categoryIv, categoryTitle,
          frame, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
