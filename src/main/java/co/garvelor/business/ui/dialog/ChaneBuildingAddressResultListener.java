/*
 * Dispatches JSON results from Connect to the matching static handler of
 * ChaneBuildingAddressBottomSheet. One listener class thus serves the regions, districts, cities
 * and save-address requests, told apart only by the callbackId given at construction.
 */
package co.garvelor.business.ui.dialog;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ChaneBuildingAddressResultListener implements Connect.ListenJson {
    public final int callbackId;
    public final ChaneBuildingAddressBottomSheet sheet;

    public ChaneBuildingAddressResultListener(ChaneBuildingAddressBottomSheet chaneBuildingAddressBottomSheet, int i) {
        this.callbackId = i;
        this.sheet = chaneBuildingAddressBottomSheet;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject json, int i) {
        // Ids 0, 1 and 2 map to regions, districts and cities; any other value is treated as the
        // save-address result.
        switch (this.callbackId) {
            case 0:
                ChaneBuildingAddressBottomSheet.onRegionsResult(this.sheet, json, i);
                return;
            case 1:
                ChaneBuildingAddressBottomSheet.onDistrictsResult(this.sheet, json, i);
                return;
            case 2:
                ChaneBuildingAddressBottomSheet.onCitiesResult(this.sheet, json, i);
                return;
            default:
                ChaneBuildingAddressBottomSheet.onSaveAddressResult(this.sheet, json, i);
                return;
        }
    }
}
