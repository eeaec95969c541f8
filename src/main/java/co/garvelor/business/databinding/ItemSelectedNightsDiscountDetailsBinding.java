/*
 * Binds a ConstraintLayout row with a date and two prices. The date and the after-price are
 * MyTextView, while the before-price is declared as a plain TextView, so callers reach it through
 * the TextView API alone. inflate loads the layout and passes the root to bind, which checks date,
 * after-price, then before-price, and throws a NullPointerException for the first id not found.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ItemSelectedNightsDiscountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView textDate;

  @NonNull
  public final MyTextView textPriceAfter;

  /**
   * Declared as TextView, so the lookup accepts any TextView under this id.
   */
  @NonNull
  public final TextView textPriceBefore;

  private ItemSelectedNightsDiscountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView textDate, @NonNull MyTextView textPriceAfter,
      @NonNull TextView textPriceBefore) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textPriceAfter = textPriceAfter;
    this.textPriceBefore = textPriceBefore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedNightsDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedNightsDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_nights_discount_details, parent, false);
    // With attachToParent true and a null parent, this call throws a NullPointerException; the
    // one-argument overload passes false and so never reaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedNightsDiscountDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.textDate;
      MyTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textPriceAfter;
      MyTextView textPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (textPriceAfter == null) {
        break missingId;
      }

      // If the first two were found but this one is absent, id still holds R.id.textPriceBefore
      // when the block is left, so the message names that view.
      id = R.id.textPriceBefore;
      TextView textPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (textPriceBefore == null) {
        break missingId;
      }

      return new ItemSelectedNightsDiscountDetailsBinding((ConstraintLayout) rootView, textDate,
          textPriceAfter, textPriceBefore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
