/*
 * Forwards a Connect.ListenJson result to ProtectionShowInsuranceInfoActivity, passing the
 * activity held since construction first and choosing one of two static callbacks by the stored
 * id.
 */
package co.garvelor.business.ui.activities.protectionProgram;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ProtectionShowInsuranceJsonListener implements Connect.ListenJson {
    // Selects which activity callback this listener forwards to
    public final int callbackId;
    /**
     * This is a strong reference for the listener's lifetime, and it becomes the first argument of
     * whichever callback runs.
     */
    public final ProtectionShowInsuranceInfoActivity activity;

    public ProtectionShowInsuranceJsonListener(ProtectionShowInsuranceInfoActivity protectionShowInsuranceInfoActivity, int i) {
        this.callbackId = i;
        this.activity = protectionShowInsuranceInfoActivity;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject jSONObject, int i) {
        // Id 0 reaches addCommentCallback; every other id reaches getDataCallback.
        switch (this.callbackId) {
            case 0:
                ProtectionShowInsuranceInfoActivity.addCommentCallback(this.activity, jSONObject, i);
                break;
            default:
                ProtectionShowInsuranceInfoActivity.getDataCallback(this.activity, jSONObject, i);
                break;
        }
    }
}
