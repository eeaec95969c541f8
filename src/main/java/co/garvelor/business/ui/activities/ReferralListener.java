/*
 * Lets one class stand in as spinner listener, unit click listener, and string and JSON reply
 * listener for Referral, with each call forwarded to a static Referral handler. Only the spinner
 * and JSON callbacks read kind. String replies always reach onStringResult, and unit clicks always
 * reach onUnitClick with the clicked position.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.AdapterChaletUnits;
import co.garvelor.business.ui.customViews.MySpinner;

import org.json.JSONObject;

public final class ReferralListener implements AdapterChaletUnits.OnEntryClickListener, Connect.ListenJson, Connect.ListenString, MySpinner.OnSelect {
    public final int kind;
    public final Referral referral;

    @Override // co.garvelor.business.ui.customViews.MySpinner.OnSelect
    public final void onSelection(String index, String value) {
        // The same kind feeds both switches. Kind 4 maps a spinner pick to onPropertySelected and
        // a JSON reply to onCouponResponse. Kind 1 maps a pick to onDiscountTypeSelected and a
        // reply to onReferralLinkResponse. Every other kind gives onDiscountTypeSelected and
        // onCouponResponse.
        switch (this.kind) {
            case 4:
                Referral.onPropertySelected(this.referral, index, value);
                break;
            default:
                Referral.onDiscountTypeSelected(this.referral, index, value);
                break;
        }
    }

    @Override // co.garvelor.business.helper.Connect.ListenString
    public final void result(String response, int i) {
        Referral.onStringResult(this.referral, response, i);
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject response, int i) {
        switch (this.kind) {
            case 1:
                Referral.onReferralLinkResponse(this.referral, response, i);
                break;
            default:
                Referral.onCouponResponse(this.referral, response, i);
                break;
        }
    }

    @Override // co.garvelor.business.ui.adapters.AdapterChaletUnits.OnEntryClickListener
    public final void onEntryClick(View view, int i) {
        Referral.onUnitClick(this.referral, view, i);
    }

    public ReferralListener(Referral referral, int kind) {
        this.kind = kind;
        this.referral = referral;
    }
}
