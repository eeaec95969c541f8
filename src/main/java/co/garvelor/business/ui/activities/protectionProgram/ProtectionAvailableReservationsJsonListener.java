/*
 * Forwards a Connect.ListenJson result to one of two static handlers, chosen by the id set at
 * construction, with the activity held here passed before the JSON object and int.
 */
package co.garvelor.business.ui.activities.protectionProgram;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ProtectionAvailableReservationsJsonListener implements Connect.ListenJson {
    // Selects which activity callback this listener forwards to
    public final int callbackId;
    /**
     * This reference is kept for the listener's lifetime, so the activity stays reachable while
     * the listener is referenced.
     */
    public final ProtectionAvailableReservationsActivity activity;

    public ProtectionAvailableReservationsJsonListener(ProtectionAvailableReservationsActivity protectionAvailableReservationsActivity, int i) {
        this.callbackId = i;
        this.activity = protectionAvailableReservationsActivity;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject jSONObject, int i) {
        // Id 0 goes to onReservationsResult; any other id goes to the adapter handler on
        // ProtectionAvailableReservationsActivity$initAdapter$1.
        switch (this.callbackId) {
            case 0:
                ProtectionAvailableReservationsActivity.onReservationsResult(this.activity, jSONObject, i);
                break;
            default:
                ProtectionAvailableReservationsActivity$initAdapter$1.onAdapterResult(this.activity, jSONObject, i);
                break;
        }
    }
}
