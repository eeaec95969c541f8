/*
 * Lets one listener class serve five click targets on the calendar activity. The actionId given at
 * construction picks the handler, and each click forwards the activity and the clicked view to it.
 * Values 0 to 3 map to the top, close, final price and availability handlers, and any other value
 * reaches the outside reservation handler.
 */
package co.garvelor.business.features.calendar;

import android.view.View;

// Shared click listener whose actionId selects the activity handler.
public final class CalendarTabClickListener implements View.OnClickListener {
    public final int actionId;
    public final CalendarTabActivity activity;

    public CalendarTabClickListener(CalendarTabActivity calendarTabActivity, int actionId) {
        this.actionId = actionId;
        this.activity = calendarTabActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CalendarTabActivity.onBottomSheetTopClick(this.activity, view);
                return;
            case 1:
                CalendarTabActivity.onBottomSheetCloseClick(this.activity, view);
                return;
            case 2:
                CalendarTabActivity.onFinalPriceClick(this.activity, view);
                return;
            case 3:
                CalendarTabActivity.onAvailabilityChangeClick(this.activity, view);
                return;
            default:
                CalendarTabActivity.onOutSideReservationClick(this.activity, view);
                return;
        }
    }
}
