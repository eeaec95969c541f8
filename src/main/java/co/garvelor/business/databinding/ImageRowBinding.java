/*
 * Binds an image row layout: a FrameLayout root holding an add-image container, two ImageViews and
 * a rounded image view. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up the four children in a fixed order, and either returns a binding whose fields are all
 * non-null or throws naming the first absent id.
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

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final ImageView captureIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final RoundRectCornerImageView filledIv;

  private ImageRowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addImageLayout,
      @NonNull ImageView captureIv, @NonNull ImageView deleteIv,
      @NonNull RoundRectCornerImageView filledIv) {
    this.rootView = rootView;
    this.addImageLayout = addImageLayout;
    this.captureIv = captureIv;
    this.deleteIv = deleteIv;
    this.filledIv = filledIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than the parent; any attaching is done below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Assigning id before each lookup lets the break path report exactly which view was absent;
      // with captureIv and filledIv both missing, only captureIv is named.
      id = R.id.addImageLayout;
      LinearLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.captureIv;
      ImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.filledIv;
      RoundRectCornerImageView filledIv = ViewBindings.findChildViewById(rootView, id);
      if (filledIv == null) {
        break missingId;
      }

      // The root is cast here, so a row whose root is not a FrameLayout throws ClassCastException
      // after all four lookups succeed.
      return new ImageRowBinding((FrameLayout) rootView, addImageLayout, captureIv, deleteIv,
          filledIv);
    }
    // Reached only via a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
