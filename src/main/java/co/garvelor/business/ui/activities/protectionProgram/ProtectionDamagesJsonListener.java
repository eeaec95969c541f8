/*
 * Passes a Connect.ListenJson result, together with the activity stored at construction, to one of
 * two static handlers of ProtectionDamagesActivity.
 */
package co.garvelor.business.ui.activities.protectionProgram;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ProtectionDamagesJsonListener implements Connect.ListenJson {
    // Selects which activity callback this listener forwards to
    public final int callbackId;
    /**
     * This is a strong reference kept as long as the listener lives, and it is supplied as each
     * handler's first argument.
     */
    public final ProtectionDamagesActivity activity;

    public ProtectionDamagesJsonListener(ProtectionDamagesActivity protectionDamagesActivity, int i) {
        this.callbackId = i;
        this.activity = protectionDamagesActivity;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject jSONObject, int i) {
        // Id 0 selects onToProtectionAmountResult; any other id selects onGetAndSetDataResult.
        switch (this.callbackId) {
            case 0:
                ProtectionDamagesActivity.onToProtectionAmountResult(this.activity, jSONObject, i);
                break;
            default:
                ProtectionDamagesActivity.onGetAndSetDataResult(this.activity, jSONObject, i);
                break;
        }
    }
}
