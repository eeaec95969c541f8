/*
 * Shows a month-and-year picker dialog and hands the chosen month to a ButtonPressed callback when
 * ok is tapped. onCreate inflates the layout, gives both pickers this dialog and the "ar" locale,
 * and hides the tab bar and date text rows, so only the Gregorian picker shows. Each onDateChanged
 * call overwrites the shared selection fields and the two date text views. Ok passes those fields
 * on, but when either text view is blank it first fills them from the current month. The callback
 * must be set with setPositivePressed before ok or cancel is tapped.
 */
package co.garvelor.business.ui.activities.monthlyCalender;

import helpers.StringFormatter;

import android.app.Dialog;
import android.content.Context;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import co.garvelor.business.R;
import co.garvelor.business.databinding.DateMonthlyYearlyBinding;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.ui.activities.ActivityUtils;
import co.garvelor.business.ui.picker.Utils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MonthlyWithYearCalenderDialog extends Dialog implements View.OnClickListener, OnDateChangedListenerMonthly {
    private Context context;
    private ButtonPressed buttonPressed;
    private Globals g;
    private DateMonthlyYearlyBinding binding;
    /**
     * Latest selection, as display text and as API-format strings. They are overwritten by each
     * onDateChanged and by the ok fallback, and passed unchanged to positiveButtonPressed.
     */
    private String currentMiladyText = "", currentHijriText = "";
    private String currentMiladyApi = "", currentHijriApi = "";

    /**
     * Year and month of the latest selection. In the ok fallback the month comes from Time, so it
     * is 0-based there.
     */
    private int currentYear, currentMonth;

    public MonthlyWithYearCalenderDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ok:
                // Both text views stay empty until the first onDateChanged, so tapping ok without
                // touching a picker takes this branch. For example, if the dialog is opened in
                // March, now.month is 2, so currentMonth becomes 2, and both calendars are built
                // for day 1 of that month.
                if (binding.dateTextIslamic.getText().toString().trim().isEmpty()
                        || binding.dateTextGregorian.getText().toString().trim().isEmpty()) {
                    Time now = new Time(Time.getCurrentTimezone());
                    now.setToNow(); // get a current time reference
                    int yearValue = now.year; // returns year (4 digits, e.g., 2012)
                    int monthValue = now.month; // returns month (0-11 format!)
                    currentYear = yearValue;
                    currentMonth = monthValue;
                    Calendar calendar = Utils.getGeorgianOnly(currentYear, currentMonth, 1);
                    Calendar hiCalendar = Utils.getIslamicOnly(currentYear, currentMonth, 1);
                    // Moves the Islamic calendar to the same instant as the Gregorian one, so both
                    // strings describe the same first day of the month.
                    hiCalendar.setTimeInMillis(calendar.getTimeInMillis());
                    currentMiladyApi = Utils.getSimpleApiFormatMonthAndYearOnly(false).format(calendar);
                    currentHijriApi = Utils.getSimpleApiFormat(true).format(hiCalendar);
                    currentMiladyText = Utils.getSimpleDateFormatMonthAndYearOnly(false, "ar").format(calendar);
                    currentHijriText = Utils.getSimpleDateFormat(true, "ar").format(hiCalendar);
                }
                // Argument order is Hijri API string, Gregorian API string, Hijri text, Gregorian
                // text, then year and month, matching the interface's parameter order.
                buttonPressed.positiveButtonPressed(currentHijriApi, currentMiladyApi,
                        currentHijriText, currentMiladyText, currentYear, currentMonth);
                dismiss();
                break;
            // Cancel reports no selection and leaves the stored fields untouched.
            case R.id.cancel:
                buttonPressed.negativeButtonPressed();
                dismiss();
                break;
            // The two tab branches mirror each other: the tapped tab turns blue, the other turns
            // black, and only its own picker stays visible.
            case R.id.gre_tab:
                ActivityUtils.setTextColorRes(binding.greTab, context, R.color.blue);
                ActivityUtils.setTextColorRes(binding.islamicTab, context, R.color.black);
                binding.greDatePicker.setVisibility(View.VISIBLE);
                binding.islamicDatePicker.setVisibility(View.GONE);
                break;
            case R.id.islamic_tab:
                ActivityUtils.setTextColorRes(binding.islamicTab, context, R.color.blue);
                ActivityUtils.setTextColorRes(binding.greTab, context, R.color.black);
                binding.greDatePicker.setVisibility(View.GONE);
                binding.islamicDatePicker.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DateMonthlyYearlyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        g = new Globals(context);
        // Both pickers receive this dialog, which implements OnDateChangedListenerMonthly, so a
        // change on either one lands in onDateChanged.
        binding.islamicDatePicker.initBeforeApi24(this, "ar");
        binding.greDatePicker.initBeforeApi24(this, "ar");
        binding.ok.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.greTab.setOnClickListener(this);
        binding.islamicTab.setOnClickListener(this);
        // The date text rows are hidden, but their text views still receive values in
        // onDateChanged, and the ok branch tests those values.
        binding.tabsLayout.setVisibility(View.GONE);
        binding.datesTextLayout.setVisibility(View.GONE);
        binding.islamicDatePicker.setVisibility(View.GONE);
        binding.greDatePicker.setVisibility(View.VISIBLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onDateChanged(MyDatePickerMonthlyWithYear view, int year, int month,
                              int dayOfMonth, boolean isIslamic,
                              String greDate, String hijriDate, String gApiDate, String hApiDate) {
        StringBuilder returnDateCaptions = StringFormatter.INSTANCE.buildMixedParts(year, month, "", "-", "-");
        returnDateCaptions.append(dayOfMonth);
        // All selection fields are set together, so ok always sees one consistent selection.
        // Filling the text views also stops the ok fallback from running.
        binding.dateTextIslamic.setText(hijriDate);
        binding.dateTextGregorian.setText(greDate);
        currentMiladyApi = gApiDate;
        currentHijriApi = hApiDate;
        currentMiladyText = greDate;
        currentHijriText = hijriDate;
        currentYear = year;
        currentMonth = month;
    }

    /**
     * Must be called before ok or cancel can be tapped, since both branches call buttonPressed
     * directly.
     */
    public void setPositivePressed(MonthlyWithYearCalenderDialog.ButtonPressed buttonPressed) {
        this.buttonPressed = buttonPressed;
    }

    /**
     * Ok triggers positiveButtonPressed with the stored selection, and cancel triggers
     * negativeButtonPressed. Both happen just before the dialog dismisses itself.
     */
    public interface ButtonPressed {
        void positiveButtonPressed(String hijriDate, String miladyApi, String hijriText, String miladyText, int year, int month);

        void negativeButtonPressed();
    }
}
