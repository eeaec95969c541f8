/*
 * Relays a Connect.ListenJson result to ProtectionDetailsBeforeUploadingActivity, choosing between
 * two static handlers by the id given when the listener is created. The stored activity is passed
 * ahead of the response and code.
 */
package co.garvelor.business.ui.activities.protectionProgram;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ProtectionDetailsJsonListener implements Connect.ListenJson {
    // Selects which activity callback this listener forwards to
    public final int callbackId;
    public final ProtectionDetailsBeforeUploadingActivity activity;

    public ProtectionDetailsJsonListener(ProtectionDetailsBeforeUploadingActivity activity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = activity;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject response, int code) {
        // Id 0 calls onDetailsResult; every other value, not just 1, calls onDetailsLoadResult.
        switch (this.callbackId) {
            case 0:
                ProtectionDetailsBeforeUploadingActivity.onDetailsResult(this.activity, response, code);
                break;
            default:
                ProtectionDetailsBeforeUploadingActivity.onDetailsLoadResult(this.activity, response, code);
                break;
        }
    }
}
