/*
 * Binds the item_preferial_reg_new layout, a FrameLayout root that contains a ShapeableImageView,
 * a MyTextView and an inner FrameLayout. bind looks up those three children by id and stops at the
 * first one that is missing. The root itself is not looked up; it is cast and stored twice, as
 * rootView for getRoot and as the public rootFrame. The inflate overloads build the tree and route
 * it through bind, so both paths share its checks.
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

public final class ItemPreferialRegNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView categoryIv;

  @NonNull
  public final MyTextView categoryTitle;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout rootFrame;

  private ItemPreferialRegNewBinding(@NonNull FrameLayout rootView,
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
  public static ItemPreferialRegNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferialRegNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preferial_reg_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferialRegNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.categoryIv;
      ShapeableImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      MyTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The inner frame has its own id and is searched for among the root's descendants, so it is
      // a different view from rootFrame.
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root is obtained with a cast instead.
      // As a result, rootFrame and rootView refer to the same object.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new ItemPreferialRegNewBinding((FrameLayout) rootView, categoryIv, categoryTitle,
          frame, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
