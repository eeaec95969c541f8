/*
 * Routes one JSON reply to a static handler on the building entrance activity, picked by the type
 * set at construction; the activity, the reply and the int are forwarded unchanged.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

/** Forwards a JSON response to the activity callback selected by {@code type}. */
public final class BuildingDetailsEntranceJsonListener implements Connect.ListenJson {
    public final int type;
    public final RegBuildingDetailsEntranceActivity activity;

    public BuildingDetailsEntranceJsonListener(RegBuildingDetailsEntranceActivity regBuildingDetailsEntranceActivity, int i) {
        this.type = i;
        this.activity = regBuildingDetailsEntranceActivity;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Type 0 loads flat unit form data; any other value goes to the handler that saves
        // entrance details.
        switch (this.type) {
            case 0:
                RegBuildingDetailsEntranceActivity.onLoadFlatUnitFormDataResult(this.activity, jSONObject, i);
                return;
            default:
                RegBuildingDetailsEntranceActivity.onSaveFlatUnitEntranceDetailsResult(this.activity, jSONObject, i);
                return;
        }
    }
}
