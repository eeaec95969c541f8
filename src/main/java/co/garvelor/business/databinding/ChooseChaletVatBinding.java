/*
 * Binds the choose_chalet_vat layout, a LinearLayout root with one required MyTextView, through
 * the same inflate-then-bind path.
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

public final class ChooseChaletVatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this field is a MyTextView, not a Spinner, so only text view APIs are
   * available on it.
   */
  @NonNull
  public final MyTextView spinnerUnits;

  private ChooseChaletVatBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView spinnerUnits) {
    this.rootView = rootView;
    this.spinnerUnits = spinnerUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseChaletVatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseChaletVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.choose_chalet_vat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseChaletVatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With a single lookup, the labelled block either returns the binding or falls through to the
    // throw that names spinner_units.
    missingId: {
      id = R.id.spinner_units;
      MyTextView spinnerUnits = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnits == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ChooseChaletVatBinding((LinearLayout) rootView, spinnerUnits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
