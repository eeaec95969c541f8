/*
 * Routes one JSON reply to one of three static handlers on the building address activity, chosen
 * by the type fixed at construction. The activity, the reply and the int are passed on unchanged,
 * so each request can get its own listener with its own type.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

/** Forwards a JSON response to the activity callback selected by {@code type}. */
public final class AssureBuildingAddressJsonListener implements Connect.ListenJson {
    public final int type;
    public final RegAssureBuildingAddressActivity activity;

    public AssureBuildingAddressJsonListener(RegAssureBuildingAddressActivity regAssureBuildingAddressActivity, int i) {
        this.type = i;
        this.activity = regAssureBuildingAddressActivity;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // 0 and 1 have their own handlers; any other value, such as 2 or 7, falls to
        // onInitRequestResult.
        switch (this.type) {
            case 0:
                RegAssureBuildingAddressActivity.onRequestResult(this.activity, jSONObject, i);
                return;
            case 1:
                RegAssureBuildingAddressActivity.onSetGetDataResult(this.activity, jSONObject, i);
                return;
            default:
                RegAssureBuildingAddressActivity.onInitRequestResult(this.activity, jSONObject, i);
                return;
        }
    }
}
