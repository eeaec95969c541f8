/*
 * Gives typed access to the views of the date_monthly_yearly layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up ten required children by id in a
 * fixed order and stops at the first missing one with a NullPointerException that names it. The
 * root must be a FrameLayout, which getRoot returns, and the stored view references never change
 * once built.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.activities.monthlyCalender.MyDatePickerMonthlyWithYear;

public final class DateMonthlyYearlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final MyTextView dateTextGregorian;

  @NonNull
  public final MyTextView dateTextIslamic;

  @NonNull
  public final LinearLayout datesTextLayout;

  @NonNull
  public final MyDatePickerMonthlyWithYear greDatePicker;

  @NonNull
  public final MyTextView greTab;

  @NonNull
  public final MyDatePickerMonthlyWithYear islamicDatePicker;

  @NonNull
  public final MyTextView islamicTab;

  @NonNull
  public final MyTextView ok;

  @NonNull
  public final LinearLayout tabsLayout;

  /**
   * Private, so an instance only comes from bind after every child lookup has succeeded, and each
   * stored argument is therefore non-null.
   */
  private DateMonthlyYearlyBinding(@NonNull FrameLayout rootView, @NonNull MyTextView cancel,
      @NonNull MyTextView dateTextGregorian, @NonNull MyTextView dateTextIslamic,
      @NonNull LinearLayout datesTextLayout, @NonNull MyDatePickerMonthlyWithYear greDatePicker,
      @NonNull MyTextView greTab, @NonNull MyDatePickerMonthlyWithYear islamicDatePicker,
      @NonNull MyTextView islamicTab, @NonNull MyTextView ok, @NonNull LinearLayout tabsLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dateTextGregorian = dateTextGregorian;
    this.dateTextIslamic = dateTextIslamic;
    this.datesTextLayout = datesTextLayout;
    this.greDatePicker = greDatePicker;
    this.greTab = greTab;
    this.islamicDatePicker = islamicDatePicker;
    this.islamicTab = islamicTab;
    this.ok = ok;
    this.tabsLayout = tabsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateMonthlyYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are built for the root from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateMonthlyYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs. A given parent still shapes the LayoutParams, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.date_monthly_yearly, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateMonthlyYearlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found, so
    // the return inside runs only when all ten lookups succeed.
    missingId: {
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date_text_gregorian;
      MyTextView dateTextGregorian = ViewBindings.findChildViewById(rootView, id);
      if (dateTextGregorian == null) {
        break missingId;
      }

      id = R.id.date_text_islamic;
      MyTextView dateTextIslamic = ViewBindings.findChildViewById(rootView, id);
      if (dateTextIslamic == null) {
        break missingId;
      }

      id = R.id.dates_text_layout;
      LinearLayout datesTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesTextLayout == null) {
        break missingId;
      }

      id = R.id.gre_date_picker;
      MyDatePickerMonthlyWithYear greDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (greDatePicker == null) {
        break missingId;
      }

      id = R.id.gre_tab;
      MyTextView greTab = ViewBindings.findChildViewById(rootView, id);
      if (greTab == null) {
        break missingId;
      }

      id = R.id.islamic_date_picker;
      MyDatePickerMonthlyWithYear islamicDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (islamicDatePicker == null) {
        break missingId;
      }

      id = R.id.islamic_tab;
      MyTextView islamicTab = ViewBindings.findChildViewById(rootView, id);
      if (islamicTab == null) {
        break missingId;
      }

      id = R.id.ok;
      MyTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new DateMonthlyYearlyBinding((FrameLayout) rootView, cancel, dateTextGregorian,
          dateTextIslamic, datesTextLayout, greDatePicker, greTab, islamicDatePicker, islamicTab,
          ok, tabsLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, in the form package:id/ok, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than as a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
