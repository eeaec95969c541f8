/*
 * Binds the tooltip_discount_info layout to a holder that exposes its LinearLayout root and two
 * MyTextView children, desc and title. Callers either inflate the layout here or pass an existing
 * root to bind. Both routes end in the same id checks, so a returned instance always has every
 * field set.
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

public final class TooltipDiscountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView desc;

  @NonNull
  public final MyTextView title;

  private TooltipDiscountInfoBinding(@NonNull LinearLayout rootView, @NonNull MyTextView desc,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater size the root for that parent without
    // adding it. The add then happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.tooltip_discount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipDiscountInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup's generic result is cast at this assignment. If a view with this id exists but
      // is not a MyTextView, ClassCastException is thrown instead of the code breaking out of the
      // block.
      id = R.id.desc;
      MyTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TooltipDiscountInfoBinding((LinearLayout) rootView, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
