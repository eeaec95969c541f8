/*
 * JSON result callback for a WeeklyAndMonthlyBS sheet; each instance is bound to one action code,
 * and every result it receives is forwarded with the sheet to the matching one of four static
 * handlers on that class.
 */
package co.garvelor.business.ui.dialog;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class WeeklyAndMonthlyResultListener implements Connect.ListenJson {

    public final int action;

    public final WeeklyAndMonthlyBS sheet;

    public WeeklyAndMonthlyResultListener(WeeklyAndMonthlyBS weeklyAndMonthlyBS, int i) {
        this.action = i;
        this.sheet = weeklyAndMonthlyBS;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Codes 0 to 2 are explicit; any other value, such as 3, goes to onUnitsResponse.
        switch (this.action) {
            case 0:
                WeeklyAndMonthlyBS.onEditModelResponse(this.sheet, jSONObject, i);
                return;
            case 1:
                WeeklyAndMonthlyBS.onCreateResponse(this.sheet, jSONObject, i);
                return;
            case 2:
                WeeklyAndMonthlyBS.onUpdateResponse(this.sheet, jSONObject, i);
                return;
            default:
                WeeklyAndMonthlyBS.onUnitsResponse(this.sheet, jSONObject, i);
                return;
        }
    }
}
