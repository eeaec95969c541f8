/*
 * Binds a ConstraintLayout item that shows a unit image with a chalet title, a unit code and a
 * unit title. Either inflate overload produces the root and delegates to bind. bind checks the
 * four children in order and throws a NullPointerException naming the first absent id; otherwise
 * it builds the instance around the root.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ItemUnitChaletPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView textUnitChaletTitle;

  @NonNull
  public final MyTextView textUnitCode;

  @NonNull
  public final MyTextView textUnitTitle;

  @NonNull
  public final RoundRectCornerImageView unitImage;

  /**
   * Private, so instances come from bind once all four children are known to be present.
   */
  private ItemUnitChaletPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView textUnitChaletTitle, @NonNull MyTextView textUnitCode,
      @NonNull MyTextView textUnitTitle, @NonNull RoundRectCornerImageView unitImage) {
    this.rootView = rootView;
    this.textUnitChaletTitle = textUnitChaletTitle;
    this.textUnitCode = textUnitCode;
    this.textUnitTitle = textUnitTitle;
    this.unitImage = unitImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitChaletPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitChaletPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unit_chalet_pricing, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitChaletPricingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first, so when several children are absent the message names textUnitChaletTitle.
      id = R.id.textUnitChaletTitle;
      MyTextView textUnitChaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitChaletTitle == null) {
        break missingId;
      }

      // Each step stores its id before the lookup, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.textUnitCode;
      MyTextView textUnitCode = ViewBindings.findChildViewById(rootView, id);
      if (textUnitCode == null) {
        break missingId;
      }

      id = R.id.textUnitTitle;
      MyTextView textUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitTitle == null) {
        break missingId;
      }

      id = R.id.unitImage;
      // The generic lookup result is cast on assignment; a view of another class under unitImage
      // throws ClassCastException.
      RoundRectCornerImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      return new ItemUnitChaletPricingBinding((ConstraintLayout) rootView, textUnitChaletTitle,
          textUnitCode, textUnitTitle, unitImage);
    }
    // Runs only after a break, with id set to the missing child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
