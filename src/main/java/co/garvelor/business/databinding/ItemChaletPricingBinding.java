/*
 * Binds the chalet pricing item layout, exposing an icon image and a title text under a
 * ConstraintLayout root. Callers use inflate to build and bind in one step, or bind to wrap a root
 * they already have; bind fails fast with an exception naming the first missing child.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ItemChaletPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MyTextView textChaletTitle;

  private ItemChaletPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIcon, @NonNull MyTextView textChaletTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textChaletTitle = textChaletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaletPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaletPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a true value
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chalet_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaletPricingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks to the code after this block, where id still holds the resource of that
    // lookup; if only textChaletTitle is absent, imageIcon passes and the message names
    // textChaletTitle's id.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textChaletTitle;
      MyTextView textChaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChaletTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException.
      return new ItemChaletPricingBinding((ConstraintLayout) rootView, imageIcon,
          textChaletTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
