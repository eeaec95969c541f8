package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.GeneralAdapter;

import org.json.JSONObject;

/**
 * Has no kind. Every row click goes to onVatBillClicked and every JSON result to
 * handleVatBillsResponse.
 */
public final class VatBillListener implements Connect.ListenJson, GeneralAdapter.OnAdapterClick {
    public final VatBillActivity activity;

    public VatBillListener(VatBillActivity vatBillActivity) {
        this.activity = vatBillActivity;
    }

    @Override
    public final void onAdapterClicked(View view, int i) {
        VatBillActivity.onVatBillClicked(this.activity, view, i);
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        VatBillActivity.handleVatBillsResponse(this.activity, jSONObject, i);
    }
}
