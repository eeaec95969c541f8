/*
 * Serves as both the camera-idle listener and the Connect JSON result listener for
 * PeMapPricesActivity, passing each callback to a static handler on that activity.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import com.google.android.gms.maps.GoogleMap;

import org.json.JSONObject;

public final class PeMapPricesListener implements GoogleMap.OnCameraIdleListener, Connect.ListenJson {
    public final int caseIndex;
    public final PeMapPricesActivity activity;

    public PeMapPricesListener(PeMapPricesActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onCameraIdle() {
        PeMapPricesActivity.onCameraIdle(activity);
    }

    @Override
    public void result(JSONObject object, int tag) {
        // Only caseIndex 1 sends results to the data handler, while 0 or any other value goes to
        // the save handler. onCameraIdle ignores caseIndex.
        if (caseIndex == 1) {
            PeMapPricesActivity.handleDataResponse(activity, object, tag);
        } else {
            PeMapPricesActivity.handleSaveResponse(activity, object, tag);
        }
    }
}
