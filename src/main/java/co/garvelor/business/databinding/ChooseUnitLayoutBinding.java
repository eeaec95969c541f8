/*
 * Binds the choose_unit_layout layout, a LinearLayout root with two MyTextView children, to typed
 * final fields. inflate builds the tree and hands it to bind. bind finds both children by id and
 * builds the binding, or throws an exception that names the first id it could not find.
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

public final class ChooseUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView spinnerTitle;

  @NonNull
  public final MyTextView spinnerUnits;

  private ChooseUnitLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyTextView spinnerTitle,
      @NonNull MyTextView spinnerUnits) {
    this.rootView = rootView;
    this.spinnerTitle = spinnerTitle;
    this.spinnerUnits = spinnerUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects. A
    // given parent only supplies layout params, and attaching happens just below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.choose_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseUnitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // spinner_title is checked before spinner_units, so if both are missing the error names
    // spinner_title.
    missingId: {
      id = R.id.spinner_title;
      MyTextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.spinner_units;
      MyTextView spinnerUnits = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnits == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or a ClassCastException
      // is thrown here.
      return new ChooseUnitLayoutBinding((LinearLayout) rootView, spinnerTitle, spinnerUnits);
    }
    // Only a break reaches this line, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
