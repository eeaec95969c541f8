/*
 * Routes a NumberPicker value change to the static handler of one of three date-picker views, so
 * one listener class serves all three pickers.
 */
package co.garvelor.business.ui.activities.calenderAndUploadFileMot;

import android.widget.FrameLayout;
import android.widget.NumberPicker;

import co.garvelor.business.ui.activities.monthlyCalender.MyDatePickerMonthlyWithYear;
import co.garvelor.business.ui.picker.MyDatePicker;

public final class ActivityClickListener implements NumberPicker.OnValueChangeListener {
    /**
     * Chooses the handler: 0 and 1 select the two monthly pickers, and any other value falls
     * through to MyDatePicker.
     */
    public final int kind;
    public final FrameLayout target;

    public ActivityClickListener(FrameLayout target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        // The cast of target must match kind. For example, kind 1 with a MyDatePicker target
        // throws ClassCastException on the first scroll, not at construction.
        switch (this.kind) {
            case 0:
                MyDatePickerMonthlyWithYearAndDay.dispatchPickerChange((MyDatePickerMonthlyWithYearAndDay) this.target, numberPicker, oldValue, newValue);
                return;
            case 1:
                MyDatePickerMonthlyWithYear.onPickerValueChanged((MyDatePickerMonthlyWithYear) this.target, numberPicker, oldValue, newValue);
                return;
            default:
                MyDatePicker.onPickerValueChanged((MyDatePicker) this.target, numberPicker, oldValue, newValue);
                return;
        }
    }
}
