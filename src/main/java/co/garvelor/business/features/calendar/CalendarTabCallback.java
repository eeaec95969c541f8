/*
 * Routes a one-argument callback to one of three static handlers on the stored activity, chosen by
 * actionId. Actions 0 and 1 expect a SingleEvent. Any other value expects a Boolean, which is
 * unboxed, so a null argument there throws NullPointerException.
 */
package co.garvelor.business.features.calendar;

import co.garvelor.business.utils.SingleEvent;

import kotlin.jvm.functions.Function1;

// Shared Function1 whose actionId selects the activity handler.
public final class CalendarTabCallback implements Function1 {
    public final int actionId;
    public final CalendarTabActivity activity;

    public CalendarTabCallback(CalendarTabActivity calendarTabActivity, int actionId) {
        this.actionId = actionId;
        this.activity = calendarTabActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return CalendarTabActivity.onSelectedDaysChanged(this.activity, (SingleEvent) obj);
            case 1:
                return CalendarTabActivity.handleSelectedDaysDetails(this.activity, (SingleEvent) obj);
            default:
                return CalendarTabActivity.onPriceUpdated(this.activity, ((Boolean) obj).booleanValue());
        }
    }
}
