/*
 * JSON result callback for a ReferralLinkBottomSheet; the action code chosen at construction sends
 * the response and int to one of two static handlers on the sheet class.
 */
package co.garvelor.business.ui.dialog;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ReferralLinkResultListener implements Connect.ListenJson {

    public final int action;

    public final ReferralLinkBottomSheet sheet;

    public ReferralLinkResultListener(ReferralLinkBottomSheet referralLinkBottomSheet, int i) {
        this.action = i;
        this.sheet = referralLinkBottomSheet;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // 0 routes to onCheckAvailabilityResult; any other code goes to onSaveReferralResult.
        switch (this.action) {
            case 0:
                ReferralLinkBottomSheet.onCheckAvailabilityResult(this.sheet, jSONObject, i);
                return;
            default:
                ReferralLinkBottomSheet.onSaveReferralResult(this.sheet, jSONObject, i);
                return;
        }
    }
}
