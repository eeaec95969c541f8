/*
 * Binds the tree inflated from R.layout.pricing_discounts_custom_tab and exposes its title text
 * view and indicator view alongside the LinearLayout root. inflate creates the tree and hands it
 * to bind. bind looks both children up once and fails with a NullPointerException naming the first
 * one that is absent.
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

public final class PricingDiscountsCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView textTabTitle;

  @NonNull
  public final View viewIndicator;

  private PricingDiscountsCustomTabBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView textTabTitle, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.textTabTitle = textTabTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingDiscountsCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingDiscountsCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params. The root is attached below only
    // if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pricing_discounts_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingDiscountsCustomTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookup order decides the message: if neither child exists, id is R.id.text_tab_title
    // when the break fires, so only that view is reported.
    missingId: {
      id = R.id.text_tab_title;
      MyTextView textTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTabTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups succeed.
      return new PricingDiscountsCustomTabBinding((LinearLayout) rootView, textTabTitle,
          viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
