/*
 * Binds a two-field item layout with a LinearLayout root, exposing two MyTextView children.
 * inflate feeds the inflated root to bind, which resolves both children in order and either builds
 * the binding or throws a NullPointerException naming the first missing id.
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

public final class RecipientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView amount;

  @NonNull
  public final MyTextView body;

  /**
   * Only bind calls this, after finding both children, so neither field is null.
   */
  private RecipientItemBinding(@NonNull LinearLayout rootView, @NonNull MyTextView amount,
      @NonNull MyTextView body) {
    this.rootView = rootView;
    this.amount = amount;
    this.body = body;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is this item's root; attaching happens below
    // only on request.
    View root = inflater.inflate(2131559140, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Example: if amount exists but body is missing, id equals R.id.body at the break, and the
    // message names it.
    missingId: {
      id = R.id.amount;
      MyTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.body;
      MyTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new RecipientItemBinding((LinearLayout) rootView, amount, body);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
