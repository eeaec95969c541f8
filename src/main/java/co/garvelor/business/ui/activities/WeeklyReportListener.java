/*
 * Listener for WeeklyReportListActivity with no mode. Report row clicks, with view and position,
 * and JSON replies for the report list each go straight to one static handler of the activity.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.GeneralAdapter;

import org.json.JSONObject;

public final class WeeklyReportListener implements Connect.ListenJson, GeneralAdapter.OnAdapterClick {
  public final WeeklyReportListActivity activity;

  public WeeklyReportListener(WeeklyReportListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdapterClicked(View v, int position) {
    WeeklyReportListActivity.onReportClick(activity, v, position);
  }

  @Override
  public void result(JSONObject obj, int caseNum) {
    WeeklyReportListActivity.onReportsLoaded(activity, obj, caseNum);
  }
}
