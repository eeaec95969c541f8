/*
 * Binds the package_row layout: a LinearLayout root with three text views for the header,
 * description and price. The inflate overloads create the row and pass it to bind. bind finds each
 * child by id and returns an instance only when all three exist, so its fields are never null.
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

public final class PackageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView descriptionTv;

  @NonNull
  public final MyTextView headerTv;

  @NonNull
  public final MyTextView priceTv;

  private PackageRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView descriptionTv,
      @NonNull MyTextView headerTv, @NonNull MyTextView priceTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.headerTv = headerTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself, not parent, is returned and bound. Attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.package_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the missing view. If descriptionTv
    // is found but headerTv is not, the message reports R.id.headerTv and priceTv is never looked
    // up.
    missingId: {
      id = R.id.descriptionTv;
      MyTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      MyTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      MyTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. It runs only after all three children
      // are found.
      return new PackageRowBinding((LinearLayout) rootView, descriptionTv, headerTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
