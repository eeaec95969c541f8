/*
 * Gives typed access to the date_month_year_day layout: a FrameLayout root holding ok and cancel
 * MyTextViews and a MyDatePickerMonthlyWithYearAndDay. inflate passes the inflated root to bind.
 * bind returns a binding only when all three ids are found, looking them up in the order cancel,
 * gre_date_picker, ok.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.activities.calenderAndUploadFileMot.MyDatePickerMonthlyWithYearAndDay;

public final class DateMonthYearDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTextView cancel;

  /**
   * Bound from gre_date_picker, the same id name DateHijriMeladyDialogBinding uses for a
   * MyDatePicker. Here the view must be a MyDatePickerMonthlyWithYearAndDay, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MyDatePickerMonthlyWithYearAndDay greDatePicker;

  @NonNull
  public final MyTextView ok;

  private DateMonthYearDayBinding(@NonNull FrameLayout rootView, @NonNull MyTextView cancel,
      @NonNull MyDatePickerMonthlyWithYearAndDay greDatePicker, @NonNull MyTextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.greDatePicker = greDatePicker;
    this.ok = ok;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateMonthYearDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateMonthYearDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.date_month_year_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateMonthYearDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If ok is the only missing id, cancel and gre_date_picker are found first and the exception
    // message names ok.
    missingId: {
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gre_date_picker;
      MyDatePickerMonthlyWithYearAndDay greDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (greDatePicker == null) {
        break missingId;
      }

      id = R.id.ok;
      MyTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DateMonthYearDayBinding((FrameLayout) rootView, cancel, greDatePicker, ok);
    }
    // Reached only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
