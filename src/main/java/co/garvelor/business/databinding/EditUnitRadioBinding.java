/*
 * Holds typed references to the views of the edit_unit_radio layout. inflate builds the tree and
 * passes it to bind. bind finds two children by id, uses the root itself as parentLayout, finds
 * one more child, and throws naming the first id that is missing.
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

public final class EditUnitRadioBinding implements ViewBinding {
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

  private EditUnitRadioBinding(@NonNull LinearLayout rootView, @NonNull MyTextView descriptionTv,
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
  public static EditUnitRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUnitRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.edit_unit_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUnitRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // parentLayout is the root, not a child: findChildViewById never matches the root, so the
      // root is cast instead of looked up and no id is checked for it. A root that is not a
      // LinearLayout throws a ClassCastException here.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.txt;
      MyTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // rootView and parentLayout receive the same object, so getRoot() and parentLayout are
      // interchangeable.
      return new EditUnitRadioBinding((LinearLayout) rootView, descriptionTv, img, parentLayout,
          txt);
    }
    // For example, if txt is the first absent view, this reports "co.garvelor.business:id/txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
