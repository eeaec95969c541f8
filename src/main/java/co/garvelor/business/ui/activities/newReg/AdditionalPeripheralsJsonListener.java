/*
 * Routes one network JSON reply to a static handler on the peripherals activity. The handler is
 * chosen by the type fixed when the listener is built, and the activity, the reply and the int
 * passed to result all go through unchanged.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

/** Forwards a JSON response to the activity callback selected by {@code type}. */
public final class AdditionalPeripheralsJsonListener implements Connect.ListenJson {
    public final int type;
    public final RegAdditionalPeriferilasActivity activity;

    public AdditionalPeripheralsJsonListener(RegAdditionalPeriferilasActivity regAdditionalPeriferilasActivity, int i) {
        this.type = i;
        this.activity = regAdditionalPeriferilasActivity;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Only 0 reaches onRequestResult; any other type, such as 1 or -1, goes to the icons
        // handler.
        switch (this.type) {
            case 0:
                RegAdditionalPeriferilasActivity.onRequestResult(this.activity, jSONObject, i);
                return;
            default:
                RegAdditionalPeriferilasActivity.onSetAdditionalPeripheralIconsResult(this.activity, jSONObject, i);
                return;
        }
    }
}
