/*
 * Binds the radio_button_item layout and gives typed access to an image, a text view, and an
 * option row with its line view. Inflation always ends in bind. Bind checks the four children in a
 * fixed order and throws on the first one it cannot find.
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

public final class RadioButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout makeMainImageOption;

  /**
   * Typed only as View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View makeMainImageOptionLine;

  @NonNull
  public final MyTextView text;

  private RadioButtonItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout makeMainImageOption, @NonNull View makeMainImageOptionLine,
      @NonNull MyTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.makeMainImageOption = makeMainImageOption;
    this.makeMainImageOptionLine = makeMainImageOptionLine;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the attach step below is the only place the view
    // joins parent.
    View root = inflater.inflate(R.layout.radio_button_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from image to text; if image and text are both missing, only image is reported,
    // because the first break ends the search.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.make_main_image_option;
      LinearLayout makeMainImageOption = ViewBindings.findChildViewById(rootView, id);
      if (makeMainImageOption == null) {
        break missingId;
      }

      id = R.id.make_main_image_option_line;
      View makeMainImageOptionLine = ViewBindings.findChildViewById(rootView, id);
      if (makeMainImageOptionLine == null) {
        break missingId;
      }

      id = R.id.text;
      MyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, matching the type getRoot promises.
      return new RadioButtonItemBinding((LinearLayout) rootView, image, makeMainImageOption,
          makeMainImageOptionLine, text);
    }
    // Reached only through a break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
