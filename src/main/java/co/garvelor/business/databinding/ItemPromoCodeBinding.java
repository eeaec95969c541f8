/*
 * Holds typed references to the eight MyTextView children of the item_promo_code layout, which has
 * a ConstraintLayout root: buttonSend, plus title and value views named for discount, expiry,
 * usage and promo. bind resolves the eight ids one after another. It leaves the labelled block at
 * the first null and names that id in a NullPointerException. Only when every lookup succeeds does
 * it call the private constructor with the root and all eight views in field order. The inflate
 * overloads create the tree from R.layout.item_promo_code, attach it on request and delegate to
 * bind.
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

public final class ItemPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView buttonSend;

  @NonNull
  public final MyTextView textViewDiscountTitle;

  @NonNull
  public final MyTextView textViewDiscountValue;

  @NonNull
  public final MyTextView textViewExpiryTitle;

  @NonNull
  public final MyTextView textViewExpiryValue;

  @NonNull
  public final MyTextView textViewPromoTitle;

  @NonNull
  public final MyTextView textViewUsageTitle;

  @NonNull
  public final MyTextView textViewUsageValue;

  private ItemPromoCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView buttonSend,
      @NonNull MyTextView textViewDiscountTitle, @NonNull MyTextView textViewDiscountValue,
      @NonNull MyTextView textViewExpiryTitle, @NonNull MyTextView textViewExpiryValue,
      @NonNull MyTextView textViewPromoTitle, @NonNull MyTextView textViewUsageTitle,
      @NonNull MyTextView textViewUsageValue) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.textViewDiscountTitle = textViewDiscountTitle;
    this.textViewDiscountValue = textViewDiscountValue;
    this.textViewExpiryTitle = textViewExpiryTitle;
    this.textViewExpiryValue = textViewExpiryValue;
    this.textViewPromoTitle = textViewPromoTitle;
    this.textViewUsageTitle = textViewUsageTitle;
    this.textViewUsageValue = textViewUsageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params to the inflater, while attaching waits for
    // attachToParent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so when several views are absent the message names buttonSend before any of
      // the text labels.
      id = R.id.buttonSend;
      MyTextView buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.textViewDiscountTitle;
      MyTextView textViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountTitle == null) {
        break missingId;
      }

      id = R.id.textViewDiscountValue;
      MyTextView textViewDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountValue == null) {
        break missingId;
      }

      id = R.id.textViewExpiryTitle;
      MyTextView textViewExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiryTitle == null) {
        break missingId;
      }

      id = R.id.textViewExpiryValue;
      MyTextView textViewExpiryValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiryValue == null) {
        break missingId;
      }

      id = R.id.textViewPromoTitle;
      MyTextView textViewPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoTitle == null) {
        break missingId;
      }

      id = R.id.textViewUsageTitle;
      MyTextView textViewUsageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsageTitle == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all eight views exist, and the value left
      // in id is not read afterwards.
      id = R.id.textViewUsageValue;
      MyTextView textViewUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsageValue == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. All eight views share one
      // type, so a swapped pair would still compile but store each view in the wrong field.
      return new ItemPromoCodeBinding((ConstraintLayout) rootView, buttonSend, textViewDiscountTitle,
          textViewDiscountValue, textViewExpiryTitle, textViewExpiryValue, textViewPromoTitle,
          textViewUsageTitle, textViewUsageValue);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, when
    // textViewExpiryTitle is absent the message reads Missing required view with ID:
    // co.garvelor.business:id/textViewExpiryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
