/*
 * Binds the unit_photo_item layout, which has a FrameLayout root. Five child views are found by
 * id: two plain View fields, an image view, a text view and the LinearLayout holding that text.
 * inflate creates the tree from the layout resource and delegates to bind. bind looks up each id
 * in order and throws NullPointerException naming the first id it cannot find. The root itself is
 * exposed twice, through getRoot and through the rootFrame field.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class UnitPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup, with no cast to
   * fail.
   */
  @NonNull
  public final View blurBlackDark;

  @NonNull
  public final View blurBlackNormal;

  @NonNull
  public final RoundRectCornerImageView categoryIv;

  @NonNull
  public final MyTextView remainingImagesCountAboveSix;

  @NonNull
  public final LinearLayout remainingImagesCountAboveSixLayout;

  /**
   * This field is not looked up by id. bind fills it with the root view itself, so rootFrame and
   * getRoot() are the same object, and it can never be the cause of a missing-id error.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private UnitPhotoItemBinding(@NonNull FrameLayout rootView, @NonNull View blurBlackDark,
      @NonNull View blurBlackNormal, @NonNull RoundRectCornerImageView categoryIv,
      @NonNull MyTextView remainingImagesCountAboveSix,
      @NonNull LinearLayout remainingImagesCountAboveSixLayout, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.blurBlackDark = blurBlackDark;
    this.blurBlackNormal = blurBlackNormal;
    this.categoryIv = categoryIv;
    this.remainingImagesCountAboveSix = remainingImagesCountAboveSix;
    this.remainingImagesCountAboveSixLayout = remainingImagesCountAboveSixLayout;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params suited to parent.
    // The addView below then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.unit_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitPhotoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order decides which id gets reported. For example, if category_iv and
    // remaining_images_count_above_six are both absent, only category_iv appears in the message.
    missingId: {
      id = R.id.blur_black_dark;
      View blurBlackDark = ViewBindings.findChildViewById(rootView, id);
      if (blurBlackDark == null) {
        break missingId;
      }

      id = R.id.blur_black_normal;
      View blurBlackNormal = ViewBindings.findChildViewById(rootView, id);
      if (blurBlackNormal == null) {
        break missingId;
      }

      id = R.id.category_iv;
      RoundRectCornerImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.remaining_images_count_above_six;
      MyTextView remainingImagesCountAboveSix = ViewBindings.findChildViewById(rootView, id);
      if (remainingImagesCountAboveSix == null) {
        break missingId;
      }

      id = R.id.remaining_images_count_above_six_layout;
      // The returned view is cast to LinearLayout on assignment; a view of another class under
      // this id throws ClassCastException here.
      LinearLayout remainingImagesCountAboveSixLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingImagesCountAboveSixLayout == null) {
        break missingId;
      }

      // Reuses the root rather than searching for a child. If the root is not a FrameLayout, this
      // throws ClassCastException before the constructor runs.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new UnitPhotoItemBinding((FrameLayout) rootView, blurBlackDark, blurBlackNormal,
          categoryIv, remainingImagesCountAboveSix, remainingImagesCountAboveSixLayout, rootFrame);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
