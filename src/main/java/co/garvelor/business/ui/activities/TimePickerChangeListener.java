/*
 * Forwards a TimePicker change, with hour and minute unchanged, to a dialog's handleTimeChanged.
 * Kind 0 targets the CheckinAndOutActivity dialog and any other kind targets the
 * NewSettingActivity dialog.
 */
package co.garvelor.business.ui.activities;

import android.widget.TimePicker;

public final class TimePickerChangeListener implements TimePicker.OnTimeChangedListener {
    public final int kind;
    /**
     * The roles of first and second swap between kinds. For kind 0, first is the dialog and second
     * is the activity. For any other kind, first is the activity and second is the dialog. Passing
     * them in the wrong order throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public TimePickerChangeListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.widget.TimePicker.OnTimeChangedListener
    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.kind) {
            case 0:
                CheckinAndOutActivity.TimePickerDialog timePickerDialog = (CheckinAndOutActivity.TimePickerDialog) this.first;
                CheckinAndOutActivity.TimePickerDialog.handleTimeChanged(timePickerDialog, (CheckinAndOutActivity) this.second, timePicker, hourOfDay, minute);
                break;
            default:
                NewSettingActivity.TimePickerDialog.handleTimeChanged((NewSettingActivity) this.first, (NewSettingActivity.TimePickerDialog) this.second, timePicker, hourOfDay, minute);
                break;
        }
    }
}
