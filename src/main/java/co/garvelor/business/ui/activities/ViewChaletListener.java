/*
 * Forwards JSON responses for one chalet's requests to ViewChaletNewActivity's static handlers,
 * chosen by the kind given at construction, with the held activity first.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ViewChaletListener implements Connect.ListenJson {
    // Selects which response handler runs.
    public final int kind;
    public final ViewChaletNewActivity activity;

    public ViewChaletListener(ViewChaletNewActivity viewChaletNewActivity, int i) {
        this.kind = i;
        this.activity = viewChaletNewActivity;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Kinds 0, 1 and 2 handle the details, status and prices responses.
        switch (this.kind) {
            case 0:
                ViewChaletNewActivity.handleChaletDetailsResponse(this.activity, jSONObject, i);
                return;
            case 1:
                ViewChaletNewActivity.handleChaletStatusResponse(this.activity, jSONObject, i);
                return;
            case 2:
                ViewChaletNewActivity.handleChaletPricesResponse(this.activity, jSONObject, i);
                return;
            // Any other kind is treated as the delete response.
            default:
                ViewChaletNewActivity.handleChaletDeleteResponse(this.activity, jSONObject, i);
                return;
        }
    }
}
