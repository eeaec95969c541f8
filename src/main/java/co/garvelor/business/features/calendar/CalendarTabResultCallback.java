/*
 * Forwards an activity result to one of two static handlers on the stored activity, chosen by
 * actionId. 0 goes to the outside reservation handler and any other value to the reservation
 * details handler. The result is cast to ActivityResult, so this callback suits only launchers
 * that return ActivityResult.
 */
package co.garvelor.business.features.calendar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Shared activity result callback whose actionId selects the activity handler.
public final class CalendarTabResultCallback implements ActivityResultCallback {
    public final int actionId;
    public final CalendarTabActivity activity;

    public CalendarTabResultCallback(CalendarTabActivity calendarTabActivity, int actionId) {
        this.actionId = actionId;
        this.activity = calendarTabActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.actionId) {
            case 0:
                CalendarTabActivity.onOutSideReservationResult(this.activity, (ActivityResult) obj);
                return;
            default:
                CalendarTabActivity.onReservationDetailsResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
