/*
 * Binds the new_editunit_row layout, whose LinearLayout root is exposed through getRoot and also
 * as parentLayout, along with two text views and an image found by id. inflate creates the root
 * without attaching it, adds it to parent only on request, then hands it to bind. bind checks
 * descriptionTv, img and txt in that order and throws, naming the first one that is absent.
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

public final class NewEditunitRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView descriptionTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MyTextView txt;

  private NewEditunitRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView descriptionTv,
      @NonNull ImageView img, @NonNull LinearLayout parentLayout, @NonNull MyTextView txt) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.img = img;
    this.parentLayout = parentLayout;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewEditunitRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEditunitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_editunit_row, parent, false);
    // A true flag with a null parent throws from addView; the root is attached before bind runs,
    // so a bind failure leaves it already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEditunitRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      MyTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root itself, not a lookup, so id still holds the img id here; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.txt;
      MyTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new NewEditunitRowBinding((LinearLayout) rootView, descriptionTv, img, parentLayout,
          txt);
    }
    // id still holds the failed lookup; for example, when only txt is absent, the message names
    // txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
