/*
 * Binds the points_tip_item tree, holding an image, two MyTextView fields and a nested
 * LinearLayout found beneath a LinearLayout root. inflate builds the tree and passes it to bind,
 * which returns only when all four ids are present and otherwise throws a NullPointerException
 * naming the first one missing.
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

public final class PointsTipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView image;

  @NonNull
  public final MyTextView mainText;

  /**
   * A second LinearLayout inside the tree, separate from the private root; it is found by its own
   * id rather than taken from rootView.
   */
  @NonNull
  public final LinearLayout makeMainImageOption;

  @NonNull
  public final MyTextView text;

  private PointsTipItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView image, @NonNull MyTextView mainText,
      @NonNull LinearLayout makeMainImageOption, @NonNull MyTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.mainText = mainText;
    this.makeMainImageOption = makeMainImageOption;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens afterward and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.points_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsTipItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported: if both mainText and text are absent, only
    // mainText appears in the message.
    missingId: {
      id = R.id.image;
      RoundRectCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainText;
      MyTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.makeMainImageOption;
      LinearLayout makeMainImageOption = ViewBindings.findChildViewById(rootView, id);
      if (makeMainImageOption == null) {
        break missingId;
      }

      id = R.id.text;
      MyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class fails here with ClassCastException
      // even after all four lookups pass.
      return new PointsTipItemBinding((LinearLayout) rootView, image, mainText, makeMainImageOption,
          text);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
