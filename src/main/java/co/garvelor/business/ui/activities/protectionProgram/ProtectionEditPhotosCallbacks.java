/*
 * Serves as both a Connect.ListenJson and a GeneralAdapter.OnAdapterClick for
 * ProtectionEditPhotosActivity, forwarding each callback with the stored activity to a static
 * handler picked by one construction-time id. The two interfaces switch on that id independently:
 * results use case 0, clicks use cases 2 and 3, and each has its own default.
 */
package co.garvelor.business.ui.activities.protectionProgram;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.GeneralAdapter;

import org.json.JSONObject;

public final class ProtectionEditPhotosCallbacks implements Connect.ListenJson, GeneralAdapter.OnAdapterClick {
    // Selects which activity callback this instance forwards to
    public final int callbackId;
    public final ProtectionEditPhotosActivity activity;

    public ProtectionEditPhotosCallbacks(ProtectionEditPhotosActivity protectionEditPhotosActivity, int i) {
        this.callbackId = i;
        this.activity = protectionEditPhotosActivity;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject jSONObject, int i) {
        // Id 0 gives navigateToInfoPage; any other id, including 2 and 3, gives applyClaimData.
        switch (this.callbackId) {
            case 0:
                ProtectionEditPhotosActivity.navigateToInfoPage(this.activity, jSONObject, i);
                break;
            default:
                ProtectionEditPhotosActivity.applyClaimData(this.activity, jSONObject, i);
                break;
        }
    }

    @Override // co.garvelor.business.ui.adapters.GeneralAdapter.OnAdapterClick
    public final void onAdapterClicked(View view, int i) {
        // Id 2 selects onLosItemClick and 3 selects onInvItemClick; 0, 1 and all other ids go to
        // onLinkItemClick.
        switch (this.callbackId) {
            case 2:
                ProtectionEditPhotosActivity.onLosItemClick(this.activity, view, i);
                break;
            case 3:
                ProtectionEditPhotosActivity.onInvItemClick(this.activity, view, i);
                break;
            default:
                ProtectionEditPhotosActivity.onLinkItemClick(this.activity, view, i);
                break;
        }
    }
}
