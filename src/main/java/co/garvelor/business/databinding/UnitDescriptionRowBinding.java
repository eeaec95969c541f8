/*
 * Binds the unit_description_row layout, whose LinearLayout root holds one required MyTextView
 * found under the ID description_tv; both inflate overloads end in bind, which throws naming that
 * ID when the view is missing.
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

public final class UnitDescriptionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under description_tv; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final MyTextView descriptionTv;

  private UnitDescriptionRowBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView descriptionTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitDescriptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitDescriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view, so bind always receives the layout root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.unit_description_row, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitDescriptionRowBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only ever hold description_tv when the error path runs.
    missingId: {
      id = R.id.description_tv;
      MyTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UnitDescriptionRowBinding((LinearLayout) rootView, descriptionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
