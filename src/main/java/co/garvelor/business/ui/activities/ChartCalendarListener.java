/*
 * Forwards adapter entry clicks and Connect JSON replies to static handlers on the held
 * ChartCalendarActivity. The activity is passed first, and every callback argument follows
 * unchanged, so one instance serves both interfaces.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.ChartCalendarAdapter;

import org.json.JSONObject;

public final class ChartCalendarListener implements ChartCalendarAdapter.OnEntryClickListener, Connect.ListenJson {
    public final ChartCalendarActivity activity;

    public ChartCalendarListener(ChartCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntryClick(View view, int i, String label, String value) {
        ChartCalendarActivity.onCalendarEntryClick(activity, view, i, label, value);
    }

    @Override
    public void result(JSONObject object, int i) {
        ChartCalendarActivity.onChartDataResult(activity, object, i);
    }
}
