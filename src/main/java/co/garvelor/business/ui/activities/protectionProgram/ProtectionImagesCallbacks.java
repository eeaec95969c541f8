/*
 * Acts as both the Connect.ListenJson and the GeneralAdapter.OnAdapterClick for
 * ProtectionImagesActivity, forwarding each callback, with the stored activity first, to a static
 * handler picked by the id fixed at construction. Each interface has its own switch and default,
 * so one id can select unrelated targets.
 */
package co.garvelor.business.ui.activities.protectionProgram;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.GeneralAdapter;

import org.json.JSONObject;

public final class ProtectionImagesCallbacks implements Connect.ListenJson, GeneralAdapter.OnAdapterClick {
    // Selects which activity callback this instance forwards to
    public final int callbackId;
    public final ProtectionImagesActivity activity;

    public ProtectionImagesCallbacks(ProtectionImagesActivity protectionImagesActivity, int i) {
        this.callbackId = i;
        this.activity = protectionImagesActivity;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject jSONObject, int i) {
        // Id 0 runs onClaimSubmitted; any other id, 2 and 3 included, runs onClaimDataLoaded.
        switch (this.callbackId) {
            case 0:
                ProtectionImagesActivity.onClaimSubmitted(this.activity, jSONObject, i);
                break;
            default:
                ProtectionImagesActivity.onClaimDataLoaded(this.activity, jSONObject, i);
                break;
        }
    }

    @Override // co.garvelor.business.ui.adapters.GeneralAdapter.OnAdapterClick
    public final void onAdapterClicked(View view, int i) {
        // Id 2 selects onLossItemClick and 3 selects onInvoiceItemClick; 0, 1 and every other id
        // reach onLinkItemClick.
        switch (this.callbackId) {
            case 2:
                ProtectionImagesActivity.onLossItemClick(this.activity, view, i);
                break;
            case 3:
                ProtectionImagesActivity.onInvoiceItemClick(this.activity, view, i);
                break;
            default:
                ProtectionImagesActivity.onLinkItemClick(this.activity, view, i);
                break;
        }
    }
}
