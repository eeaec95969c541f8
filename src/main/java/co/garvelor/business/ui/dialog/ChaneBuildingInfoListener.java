/*
 * Serves ChaneBuildingInfoBottomSheet as both a text watcher and a Connect JSON callback,
 * forwarding each event with the sheet to one of its static handlers.
 */
package co.garvelor.business.ui.dialog;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.CustomEditText;

import org.json.JSONObject;

public final class ChaneBuildingInfoListener implements Connect.ListenJson, CustomEditText.CustomWatcher {
    public final int callbackId;
    public final ChaneBuildingInfoBottomSheet sheet;

    public ChaneBuildingInfoListener(ChaneBuildingInfoBottomSheet chaneBuildingInfoBottomSheet, int i) {
        this.callbackId = i;
        this.sheet = chaneBuildingInfoBottomSheet;
    }

    /**
     * Text changes ignore callbackId: every instance, whatever its id, reports to
     * onBuildingNameChanged.
     */
    @Override // co.garvelor.business.ui.customViews.CustomEditText.CustomWatcher
    public final void afterTextChanged(String text) {
        ChaneBuildingInfoBottomSheet.onBuildingNameChanged(this.sheet, text);
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject json, int i) {
        // Id 0 handles the building-info result; every other id handles the save result.
        switch (this.callbackId) {
            case 0:
                ChaneBuildingInfoBottomSheet.onBuildingInfoResult(this.sheet, json, i);
                return;
            default:
                ChaneBuildingInfoBottomSheet.onSaveBuildingInfoResult(this.sheet, json, i);
                return;
        }
    }
}
