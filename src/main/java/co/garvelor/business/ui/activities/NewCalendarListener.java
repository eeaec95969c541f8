/*
 * Connects NewCalendar to both a NewCalenderAdapter date click and a Connect JSON reply about
 * disabled dates. Each is forwarded to a static NewCalendar handler with the held calendar first
 * and the callback arguments unchanged.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.NewCalenderAdapter;

import org.json.JSONObject;

public final class NewCalendarListener implements Connect.ListenJson, NewCalenderAdapter.OnEntryClickListener {
    public final NewCalendar calendar;

    public NewCalendarListener(NewCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onEntryClick(View view, int position, String label, String value) {
        NewCalendar.handleDateSelected(calendar, view, position, label, value);
    }

    @Override
    public void result(JSONObject object, int code) {
        NewCalendar.handleDisabledDatesResult(calendar, object, code);
    }
}
