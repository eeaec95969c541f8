/*
 * Holds typed references to the views of the reject_tip_bu_bulk_upload layout: a LinearLayout root
 * with an image view, an option LinearLayout and a text view. Both inflate overloads pass the new
 * view to bind. bind looks up each child by id and builds the binding only when all three are
 * found, so every instance carries non-null views. A missing child stops construction with a
 * NullPointerException that names its id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class RejectTipBuBulkUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView image;

  @NonNull
  public final LinearLayout makeMainImageOption;

  @NonNull
  public final MyTextView text;

  /**
   * Private, so bind is the only way to create an instance, and each final field is set once here.
   */
  private RejectTipBuBulkUploadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView image, @NonNull LinearLayout makeMainImageOption,
      @NonNull MyTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.makeMainImageOption = makeMainImageOption;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectTipBuBulkUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectTipBuBulkUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // the view is added by hand just after, and a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.reject_tip_bu_bulk_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectTipBuBulkUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      RoundRectCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.make_main_image_option;
      LinearLayout makeMainImageOption = ViewBindings.findChildViewById(rootView, id);
      if (makeMainImageOption == null) {
        break missingId;
      }

      id = R.id.text;
      MyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new RejectTipBuBulkUploadBinding((LinearLayout) rootView, image, makeMainImageOption,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
