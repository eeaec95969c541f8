/*
 * Holds typed references to the views of the bu_map_main_location_item layout: a LinearLayout root
 * and the MyTextView with the locationPrice id. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up the text view under the root and throws when it is absent, so
 * every instance that exists holds non-null views.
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

public final class BuMapMainLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView locationPrice;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after the lookup
   * succeeded.
   */
  private BuMapMainLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView locationPrice) {
    this.rootView = rootView;
    this.locationPrice = locationPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuMapMainLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuMapMainLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it to build the root's layout parameters
    // without attaching. Attaching then happens once, through addView, and only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bu_map_main_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuMapMainLocationItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.locationPrice;
      MyTextView locationPrice = ViewBindings.findChildViewById(rootView, id);
      if (locationPrice == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException instead
      // of the missing-view error below.
      return new BuMapMainLocationItemBinding((LinearLayout) rootView, locationPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
