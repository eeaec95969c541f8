/*
 * Holds typed references to the image and text children of the chalet_cats_row layout, whose root
 * is a LinearLayout. The inflate overloads create the row and hand it to bind, which finds both
 * children by id or throws a NullPointerException naming the first one not found.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ChaletCatsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MyTextView textView;

  private ChaletCatsRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull MyTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChaletCatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChaletCatsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only applies its layout params. A null parent is fine here unless
    // attachToParent is true, in which case addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chalet_cats_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChaletCatsRowBinding bind(@NonNull View rootView) {
    int id;
    // If imageView is missing, the break fires with id set to R.id.imageView and textView is never
    // searched. Only when both are found does control reach the return.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      MyTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ChaletCatsRowBinding((LinearLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
