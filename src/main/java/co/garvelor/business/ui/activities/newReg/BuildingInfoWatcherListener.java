/*
 * Watches a field's text and listens for JSON replies on behalf of the building info activity,
 * forwarding each event to a static handler on it.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.CustomEditText;

import org.json.JSONObject;

/** Forwards text changes and JSON responses to the activity callback selected by {@code type}. */
public final class BuildingInfoWatcherListener implements Connect.ListenJson, CustomEditText.CustomWatcher {
    public final int type;
    public final RegBuildingInfoActivity activity;

    public BuildingInfoWatcherListener(RegBuildingInfoActivity regBuildingInfoActivity, int i) {
        this.type = i;
        this.activity = regBuildingInfoActivity;
    }

    /**
     * The type is not consulted here, so every instance, whatever its type, sends text to the same
     * handler.
     */
    @Override
    public final void afterTextChanged(String str) {
        RegBuildingInfoActivity.onFieldTextChanged(this.activity, str);
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Type 0 goes to the init handler; any other value goes to the set/get data handler.
        switch (this.type) {
            case 0:
                RegBuildingInfoActivity.onInitRequestResult(this.activity, jSONObject, i);
                return;
            default:
                RegBuildingInfoActivity.onSetGetDataResult(this.activity, jSONObject, i);
                return;
        }
    }
}
