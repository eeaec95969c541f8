/*
 * Serves VatBillActivity as an adapter click listener and a JSON listener, forwarding both events
 * to static methods with the held activity first.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.GeneralAdapter;

import org.json.JSONObject;

public final class VatBillListener implements Connect.ListenJson, GeneralAdapter.OnAdapterClick {
    public final VatBillActivity activity;

    public VatBillListener(VatBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdapterClicked(View view, int position) {
        VatBillActivity.onVatBillClicked(this.activity, view, position);
    }

    /**
     * The case number from Connect passes through unchanged.
     */
    @Override
    public final void result(JSONObject response, int caseNum) {
        VatBillActivity.handleVatBillsResponse(this.activity, response, caseNum);
    }
}
