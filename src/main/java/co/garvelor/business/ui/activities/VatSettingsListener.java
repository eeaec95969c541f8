/*
 * Forwards JSON responses for loading and saving VAT settings to VatSettingsActivity, choosing the
 * handler by the kind given at construction.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class VatSettingsListener implements Connect.ListenJson {
    // Selects which response handler runs.
    public final int kind;
    public final VatSettingsActivity activity;

    public VatSettingsListener(VatSettingsActivity vatSettingsActivity, int i) {
        this.kind = i;
        this.activity = vatSettingsActivity;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Kind 0 handles the settings load; any other kind handles the save response.
        switch (this.kind) {
            case 0:
                VatSettingsActivity.handleVatSettingsResponse(this.activity, jSONObject, i);
                return;
            default:
                VatSettingsActivity.handleSaveVatSettingsResponse(this.activity, jSONObject, i);
                return;
        }
    }
}
