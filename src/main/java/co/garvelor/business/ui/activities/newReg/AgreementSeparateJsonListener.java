/*
 * Routes one JSON reply to a static handler on the agreement activity, picked by the type set at
 * construction, and passes the activity, the reply and the int through untouched.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

/** Forwards a JSON response to the activity callback selected by {@code type}. */
public final class AgreementSeparateJsonListener implements Connect.ListenJson {
    public final int type;
    public final RegAgreementSeparateActivity activity;

    public AgreementSeparateJsonListener(RegAgreementSeparateActivity regAgreementSeparateActivity, int i) {
        this.type = i;
        this.activity = regAgreementSeparateActivity;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Type 0 loads offer details; every other value, not just 1, reaches the ad offer type
        // handler.
        switch (this.type) {
            case 0:
                RegAgreementSeparateActivity.onLoadOfferDetailsResult(this.activity, jSONObject, i);
                return;
            default:
                RegAgreementSeparateActivity.onSetSelectedAdOfferTypeResult(this.activity, jSONObject, i);
                return;
        }
    }
}
