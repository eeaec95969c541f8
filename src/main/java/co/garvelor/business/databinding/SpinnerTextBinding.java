/*
 * Binds the spinner_text layout: a LinearLayout root holding a rounded-corner image view and a
 * text view. bind finds both children by id, checking spinner_checked first and spinner_tv second.
 * If either is absent it throws with that view's resource name, so a returned binding has both
 * fields set.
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
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

@SuppressWarnings("all")
public final class SpinnerTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView spinnerChecked;

  @NonNull
  public final MyTextView spinnerTv;

  private SpinnerTextBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView spinnerChecked, @NonNull MyTextView spinnerTv) {
    this.rootView = rootView;
    this.spinnerChecked = spinnerChecked;
    this.spinnerTv = spinnerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; the view is added to it afterwards
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // If spinner_checked is found but spinner_tv is not, the break leaves id at R.id.spinner_tv
    // and that name goes into the message.
    missingId: {
      id = R.id.spinner_checked;
      RoundRectCornerImageView spinnerChecked = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChecked == null) {
        break missingId;
      }

      id = R.id.spinner_tv;
      MyTextView spinnerTv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTv == null) {
        break missingId;
      }

      // Both lookups passed; the root cast is the last point that can fail, with
      // ClassCastException.
      return new SpinnerTextBinding((LinearLayout) rootView, spinnerChecked, spinnerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
