/*
 * Serves as both a network JSON listener and an adapter click handler for the points activity,
 * forwarding each to a static method of that activity. For network results, mode 0 goes to the
 * points-data loader and every other mode goes to the general response handler; each click opens
 * unit details for the clicked position.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.GeneralAdapter;

import org.json.JSONObject;

public final class PointsChaletsListener implements Connect.ListenJson, GeneralAdapter.OnAdapterClick {

    public final PointsChaletsAndUnitsActivity activity;
    public final int mode;

    public PointsChaletsListener(PointsChaletsAndUnitsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAdapterClicked(View v, int position) {
        PointsChaletsAndUnitsActivity.openUnitDetails(activity, v, position);
    }

    @Override
    public void result(JSONObject result, int status) {
        switch (mode) {
            default:
                PointsChaletsAndUnitsActivity.handleGeneralResponse(activity, result, status);
                break;
            case 0:
                PointsChaletsAndUnitsActivity.loadPointsData(activity, result, status);
                break;
        }
    }
}
