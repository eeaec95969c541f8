/*
 * Binds the sales_item_bar layout into a holder with two TextView fields, a generic View and a
 * second reference to the LinearLayout root. The inflate overloads inflate the layout and pass the
 * tree to bind, which resolves coloum_date, coloum_value and sales_view in that order and throws,
 * naming the first id it cannot find. linear and getRoot() return the same object.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class SalesItemBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coloumDate;

  @NonNull
  public final TextView coloumValue;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final View salesView;

  private SalesItemBarBinding(@NonNull LinearLayout rootView, @NonNull TextView coloumDate,
      @NonNull TextView coloumValue, @NonNull LinearLayout linear, @NonNull View salesView) {
    this.rootView = rootView;
    this.coloumDate = coloumDate;
    this.coloumValue = coloumValue;
    this.linear = linear;
    this.salesView = salesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesItemBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesItemBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; adding to it happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sales_item_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesItemBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.coloum_date;
      TextView coloumDate = ViewBindings.findChildViewById(rootView, id);
      if (coloumDate == null) {
        break missingId;
      }

      id = R.id.coloum_value;
      TextView coloumValue = ViewBindings.findChildViewById(rootView, id);
      if (coloumValue == null) {
        break missingId;
      }

      // linear is the root itself, so it is taken by casting rather than looked up, since
      // findChildViewById does not match rootView; it throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.sales_view;
      // Typed as plain View, so any widget carrying the sales_view id is accepted; callers get
      // only View methods unless they cast.
      View salesView = ViewBindings.findChildViewById(rootView, id);
      if (salesView == null) {
        break missingId;
      }

      // By this point coloumDate, coloumValue and salesView are non-null, and linear is the same
      // reference as rootView.
      return new SalesItemBarBinding((LinearLayout) rootView, coloumDate, coloumValue, linear,
          salesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
