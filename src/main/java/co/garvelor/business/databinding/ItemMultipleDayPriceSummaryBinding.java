/*
 * Wraps the item_multiple_day_price_summary layout: a ConstraintLayout root holding two MyTextView
 * fields, textSummaryKey and textSummaryValue. Either inflate overload builds the tree and hands
 * it to bind. bind checks that both labels exist and returns an instance that holds the root and
 * the two labels.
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

public final class ItemMultipleDayPriceSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView textSummaryKey;

  @NonNull
  public final MyTextView textSummaryValue;

  private ItemMultipleDayPriceSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView textSummaryKey, @NonNull MyTextView textSummaryValue) {
    this.rootView = rootView;
    this.textSummaryKey = textSummaryKey;
    this.textSummaryValue = textSummaryValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleDayPriceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleDayPriceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent here, before bind runs. If bind
    // then throws, the view stays attached to parent.
    View root = inflater.inflate(R.layout.item_multiple_day_price_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleDayPriceSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from either lookup breaks out of the block with id holding that view's resource id.
    // For example, id is R.id.textSummaryValue when only the value label is missing.
    missingId: {
      id = R.id.textSummaryKey;
      MyTextView textSummaryKey = ViewBindings.findChildViewById(rootView, id);
      if (textSummaryKey == null) {
        break missingId;
      }

      id = R.id.textSummaryValue;
      MyTextView textSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (textSummaryValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups have passed.
      return new ItemMultipleDayPriceSummaryBinding((ConstraintLayout) rootView, textSummaryKey,
          textSummaryValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
