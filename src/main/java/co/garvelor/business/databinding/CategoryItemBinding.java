/*
 * Binds the category_item layout, a FrameLayout root holding an image and a title. bind finds
 * categoryIv and categoryTitle by id and reuses the root as rootFrame. inflate produces the root
 * and passes it to bind, which throws NullPointerException naming the first missing id.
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

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundRectCornerImageView categoryIv;

  @NonNull
  public final MyTextView categoryTitle;

  /**
   * Same object as getRoot(); bind takes it from the root rather than searching for it by id.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private CategoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRectCornerImageView categoryIv, @NonNull MyTextView categoryTitle,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.categoryTitle = categoryTitle;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the FrameLayout root, which is the view bind
    // expects; attachment, when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set for the error message.
    int id;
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

      // A root that is not a FrameLayout throws ClassCastException here, after both child lookups
      // have succeeded.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new CategoryItemBinding((FrameLayout) rootView, categoryIv, categoryTitle, rootFrame);
    }
    // Only reached through break; if category_title is missing, id still holds its value and the
    // message ends in id/category_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
