/*
 * Turns a Connect.ListenJson result into a call on one of two static handlers of
 * ProtectionAmountAndDescriptionActivity, picked by the id fixed at construction. The stored
 * activity is passed first, followed by the JSON object and int exactly as received.
 */
package co.garvelor.business.ui.activities.protectionProgram;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ProtectionAmountJsonListener implements Connect.ListenJson {
    // Selects which activity callback this listener forwards to
    public final int callbackId;
    public final ProtectionAmountAndDescriptionActivity activity;

    public ProtectionAmountJsonListener(ProtectionAmountAndDescriptionActivity protectionAmountAndDescriptionActivity, int i) {
        this.callbackId = i;
        this.activity = protectionAmountAndDescriptionActivity;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject jSONObject, int i) {
        // Only id 0 reaches the pictures handler; 1 and every other value fall through to the
        // claim-data handler.
        switch (this.callbackId) {
            case 0:
                ProtectionAmountAndDescriptionActivity.onProtectionPicturesResponse(this.activity, jSONObject, i);
                break;
            default:
                ProtectionAmountAndDescriptionActivity.onClaimDataResponse(this.activity, jSONObject, i);
                break;
        }
    }
}
