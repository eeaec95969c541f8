/*
 * Binds the date_picker_layout views under a LinearLayout root: three NumberPickers for day, month
 * and year, and a LinearLayout with the id parent. inflate hands the inflated root to bind. bind
 * looks the four children up by id in order and throws a NullPointerException naming the first one
 * missing.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class DatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker dayView;

  @NonNull
  public final NumberPicker mMonth;

  @NonNull
  public final NumberPicker mYear;

  /**
   * A view inside the inflated layout, found by the id parent; it is not the ViewGroup passed to
   * inflate.
   */
  @NonNull
  public final LinearLayout parent;

  private DatePickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker dayView,
      @NonNull NumberPicker mMonth, @NonNull NumberPicker mYear, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.mMonth = mMonth;
    this.mYear = mYear;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_picker_layout, parent, false);
    // Attaching happens only after inflating with attachToRoot false, so bind gets the layout root
    // rather than the parent; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dayView;
      NumberPicker dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.mMonth;
      NumberPicker mMonth = ViewBindings.findChildViewById(rootView, id);
      if (mMonth == null) {
        break missingId;
      }

      id = R.id.mYear;
      NumberPicker mYear = ViewBindings.findChildViewById(rootView, id);
      if (mYear == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws otherwise.
      return new DatePickerLayoutBinding((LinearLayout) rootView, dayView, mMonth, mYear, parent);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
