/*
 * Gives typed access to the six child views of the image_row_new layout under a FrameLayout root.
 * The inflate overloads create the tree and delegate to bind. bind finds each child by id in order
 * and either returns a binding with all fields set or throws a NullPointerException naming the
 * first child it could not find.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ImageRowNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final RoundRectCornerImageView blurBlack;

  @NonNull
  public final ImageView captureIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final RoundRectCornerImageView filledIv;

  @NonNull
  public final FrameLayout star;

  /**
   * Private; bind is the only caller and passes views found under rootView.
   */
  private ImageRowNewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addImageLayout,
      @NonNull RoundRectCornerImageView blurBlack, @NonNull ImageView captureIv,
      @NonNull ImageView deleteIv, @NonNull RoundRectCornerImageView filledIv,
      @NonNull FrameLayout star) {
    this.rootView = rootView;
    this.addImageLayout = addImageLayout;
    this.blurBlack = blurBlack;
    this.captureIv = captureIv;
    this.deleteIv = deleteIv;
    this.filledIv = filledIv;
    this.star = star;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the row root; a parent given here still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.image_row_new, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out with id set to the child just searched. For example, if only
    // star is absent, the five earlier lookups succeed and id is R.id.star at the break.
    missingId: {
      id = R.id.add_image_layout;
      LinearLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.blur_black;
      RoundRectCornerImageView blurBlack = ViewBindings.findChildViewById(rootView, id);
      if (blurBlack == null) {
        break missingId;
      }

      id = R.id.capture_iv;
      ImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.filled_iv;
      RoundRectCornerImageView filledIv = ViewBindings.findChildViewById(rootView, id);
      if (filledIv == null) {
        break missingId;
      }

      id = R.id.star;
      FrameLayout star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // The root has to be a FrameLayout; otherwise this cast throws ClassCastException.
      return new ImageRowNewBinding((FrameLayout) rootView, addImageLayout, blurBlack, captureIv,
          deleteIv, filledIv, star);
    }
    // Only a break reaches here, so id always names a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
