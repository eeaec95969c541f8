/*
 * JSON result callback for a PeriodBS sheet; the action code set at construction routes each
 * response to one of four static handlers, so separate instances serve separate requests.
 */
package co.garvelor.business.ui.dialog;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class PeriodResultListener implements Connect.ListenJson {

    public final int action;

    public final PeriodBS sheet;

    public PeriodResultListener(PeriodBS periodBS, int i) {
        this.action = i;
        this.sheet = periodBS;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Codes 0, 1 and 2 are explicit; any other value, for example 3, reaches
        // onEditSaveResponse.
        switch (this.action) {
            case 0:
                PeriodBS.onUnitsLoaded(this.sheet, jSONObject, i);
                return;
            case 1:
                PeriodBS.onEditModelLoaded(this.sheet, jSONObject, i);
                return;
            case 2:
                PeriodBS.onCreateSaveResponse(this.sheet, jSONObject, i);
                return;
            default:
                PeriodBS.onEditSaveResponse(this.sheet, jSONObject, i);
                return;
        }
    }
}
