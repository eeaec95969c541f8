/*
 * Binds the unit_details_tab_layout layout: a LinearLayout root with a MyTextView tab name and a
 * plain View indicator, both required. Both inflate overloads go through bind, which looks the two
 * children up in turn and throws naming the first one it cannot find.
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

public final class UnitDetailsTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView textViewUnitDetailsTabName;

  /**
   * Held as a plain View, so only View methods such as visibility or background apply to it
   * without a cast.
   */
  @NonNull
  public final View viewUnitDetailsIndicator;

  private UnitDetailsTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView textViewUnitDetailsTabName, @NonNull View viewUnitDetailsIndicator) {
    this.rootView = rootView;
    this.textViewUnitDetailsTabName = textViewUnitDetailsTabName;
    this.viewUnitDetailsIndicator = viewUnitDetailsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitDetailsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped and nothing is attached; the
    // caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitDetailsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.unit_details_tab_layout, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitDetailsTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewUnitDetailsTabName;
      MyTextView textViewUnitDetailsTabName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitDetailsTabName == null) {
        break missingId;
      }

      // Reached only when the tab name was found; if this lookup fails, id names the indicator.
      id = R.id.viewUnitDetailsIndicator;
      View viewUnitDetailsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewUnitDetailsIndicator == null) {
        break missingId;
      }

      return new UnitDetailsTabLayoutBinding((LinearLayout) rootView, textViewUnitDetailsTabName,
          viewUnitDetailsIndicator);
    }
    // Maps the failing ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
