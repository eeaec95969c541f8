/*
 * Routes one JSON reply to a static handler on the good things activity, picked by the type fixed
 * at construction, and forwards the activity, the reply and the int as they are.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

/** Forwards a JSON response to the activity callback selected by {@code type}. */
public final class BuildingGoodThingsJsonListener implements Connect.ListenJson {
    public final int type;
    public final RegBuildingGoodThingsActivity activity;

    public BuildingGoodThingsJsonListener(RegBuildingGoodThingsActivity regBuildingGoodThingsActivity, int i) {
        this.type = i;
        this.activity = regBuildingGoodThingsActivity;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Here 0 is the data handler, and every other value, such as 1 or 5, reaches the request
        // handler.
        switch (this.type) {
            case 0:
                RegBuildingGoodThingsActivity.onSetDataBackendResult(this.activity, jSONObject, i);
                return;
            default:
                RegBuildingGoodThingsActivity.onRequestResult(this.activity, jSONObject, i);
                return;
        }
    }
}
