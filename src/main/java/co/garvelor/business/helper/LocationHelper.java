/*
 * Checks the device location settings through the Play services settings client. On success it
 * requests a high-accuracy current location; on a resolvable failure it shows the system dialog,
 * whose result comes back through onGpsEnabled. The activity is passed as the owner of every
 * listener, so the callbacks are dropped once it stops.
 */
package co.garvelor.business.helper;

import android.Manifest;
import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;

/**
 * Gets one location fix for a map screen: startGps checks that location is on (asking the user to
 * turn it on, request code 333, whose result the activity hands to onGpsEnabled), then passes the
 * current location to OnLatLngUpdated.
 */
public class LocationHelper {
    public static final int GPS_REQUEST_CODE = 333;

    public interface OnLatLngUpdated {
        void latLng(double lat, double lng);
    }

    private final Activity activity;
    private OnLatLngUpdated onLatLngUpdated;

    public LocationHelper(Activity activity) {
        this.activity = activity;
    }

    public void setOnLatLngUpdated(OnLatLngUpdated onLatLngUpdated) {
        this.onLatLngUpdated = onLatLngUpdated;
    }

    public void startGps() {
        // The 1000 ms interval only describes the request whose settings are checked; no location
        // updates are subscribed here.
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).build())
                .build();
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
                .addOnSuccessListener(activity, response -> onLocationSettingsSatisfied(this, response))
                .addOnFailureListener(activity, e -> handleFailure(this, e));
    }

    public static void onLocationSettingsSatisfied(LocationHelper helper, LocationSettingsResponse response) {
        helper.requestLocation();
    }

    /**
     * Location is off: asks the user to turn it on when the system can.
     */
    public static void handleFailure(LocationHelper helper, Exception e) {
        // Failures the user cannot fix from a dialog are dropped, and so is a failure to launch
        // the dialog. In those cases the listener is never called.
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(helper.activity, GPS_REQUEST_CODE);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    /**
     * The activity must forward its activity-result values here. A declined dialog, meaning any
     * result other than RESULT_OK, ends the flow without a callback.
     */
    public void onGpsEnabled(int requestCode, int resultCode) {
        if (requestCode == GPS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            requestLocation();
        }
    }

    private void requestLocation() {
        // Without fine location permission it asks for it with the same request code, 333, and
        // stops. Nothing in this class continues after a grant; a later startGps() call retries.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, GPS_REQUEST_CODE);
            return;
        }
        LocationServices.getFusedLocationProviderClient(activity)
                .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                .addOnSuccessListener(activity, location -> {
                    // getCurrentLocation can succeed with a null location when no fix is
                    // available. In that case, or when no listener is set, nothing is reported.
                    if (location != null && onLatLngUpdated != null) {
                        onLatLngUpdated.latLng(location.getLatitude(), location.getLongitude());
                    }
                });
    }
}
