/*
 * Binds the bu_map_item layout, a LinearLayout root holding one MyTextView, to a typed field.
 * inflate hands the new tree to bind, which looks up location_price and either returns the binding
 * or throws a NullPointerException naming that id.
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

public final class BuMapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.location_price; it is the only child searched, so it is the only id the
   * exception can ever name.
   */
  @NonNull
  public final MyTextView locationPrice;

  private BuMapItemBinding(@NonNull LinearLayout rootView, @NonNull MyTextView locationPrice) {
    this.rootView = rootView;
    this.locationPrice = locationPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; it receives the root through addView,
   * not from the inflater.
   */
  @NonNull
  public static BuMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bu_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuMapItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.location_price;
      MyTextView locationPrice = ViewBindings.findChildViewById(rootView, id);
      if (locationPrice == null) {
        break missingId;
      }

      return new BuMapItemBinding((LinearLayout) rootView, locationPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
