/*
 * Bridges two callbacks to a MapBottomSheet: when the Google Map camera stops moving it calls
 * onCameraIdle, and when LocationHelper reports coordinates it passes both doubles, in arrival
 * order, to moveMapTo.
 */
package co.garvelor.business.ui.dialog;

import co.garvelor.business.helper.LocationHelper;

import com.google.android.gms.maps.GoogleMap;

public final class MapBottomSheetListener implements GoogleMap.OnCameraIdleListener, LocationHelper.OnLatLngUpdated {

    public final MapBottomSheet sheet;

    public MapBottomSheetListener(MapBottomSheet mapBottomSheet) {
        this.sheet = mapBottomSheet;
    }

    @Override
    public void onCameraIdle() {
        MapBottomSheet.onCameraIdle(this.sheet);
    }

    @Override
    public void latLng(double d, double d2) {
        MapBottomSheet.moveMapTo(this.sheet, d, d2);
    }
}
