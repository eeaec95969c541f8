/*
 * Wraps the toast_layout views in one object: the LinearLayout root, an ImageView and two
 * MyTextView fields, each found by id. Inflation goes through bind, which checks the three
 * children in turn, stops at the first absent one and throws with its resource name. The root can
 * be reached two ways, through getRoot and through toastLayoutRoot, and both return the same
 * object.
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

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final MyTextView messageWord;

  @NonNull
  public final MyTextView text;

  @NonNull
  public final LinearLayout toastLayoutRoot;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoImage,
      @NonNull MyTextView messageWord, @NonNull MyTextView text,
      @NonNull LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.infoImage = infoImage;
    this.messageWord = messageWord;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root takes no layout parameters from any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order info_image, messageWord, text. If both messageWord and text were
      // absent, only messageWord would be named in the exception.
      id = R.id.info_image;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.messageWord;
      MyTextView messageWord = ViewBindings.findChildViewById(rootView, id);
      if (messageWord == null) {
        break missingId;
      }

      id = R.id.text;
      MyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the root itself. The cast throws
      // ClassCastException unless the layout's root is a LinearLayout.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new ToastLayoutBinding((LinearLayout) rootView, infoImage, messageWord, text,
          toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
