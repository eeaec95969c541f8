/*
 * One object serves RegMapActivity as a location, backend-JSON and camera-idle callback,
 * forwarding each event to a static method on the activity. Location and camera events ignore
 * mode. JSON results are routed by mode: 1 goes to onDataBackendResponse, and any other value goes
 * to onNewRegDataLoaded.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.LocationHelper;

import com.google.android.gms.maps.GoogleMap;

import org.json.JSONObject;

public final class RegMapListener implements LocationHelper.OnLatLngUpdated, Connect.ListenJson, GoogleMap.OnCameraIdleListener {
    /**
     * Selects the JSON handler only; the other callbacks behave the same for every mode.
     */
    public final int mode;
    public final RegMapActivity activity;

    public RegMapListener(RegMapActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void latLng(double lat, double lng) {
        RegMapActivity.onLocationChanged(activity,lat,lng);

    }

    @Override
    public void onCameraIdle() {
        // Fires each time the map camera stops moving.
        RegMapActivity.runOnMapReady(activity);
    }

    @Override
    public void result(JSONObject json, int requestCode) {
        switch (mode) {
            case 1:
                RegMapActivity.onDataBackendResponse(activity, json, requestCode);
                break;
            default:
                RegMapActivity.onNewRegDataLoaded(activity, json, requestCode);
                break;
        }
    }
}
