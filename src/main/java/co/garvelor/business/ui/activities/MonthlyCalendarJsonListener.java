/*
 * Lets MonthlyCalenderActivity take Connect JSON replies for both saving data and loading the
 * calendar through one listener type. The activity and response code are passed straight through.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

// Forwards a JSON result to one of two MonthlyCalenderActivity handlers, chosen by mode.
public final class MonthlyCalendarJsonListener implements Connect.ListenJson {
    public final int mode;
    public final MonthlyCalenderActivity activity;

    public MonthlyCalendarJsonListener(MonthlyCalenderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void result(JSONObject object, int code) {
        // Mode 0 is the save reply, and every other value is treated as the load reply, so no mode
        // is rejected.
        switch (mode) {
            case 0:
                MonthlyCalenderActivity.handleSaveDataResult(activity, object, code);
                return;
            default:
                MonthlyCalenderActivity.handleCalendarLoaded(activity, object, code);
                return;
        }
    }
}
