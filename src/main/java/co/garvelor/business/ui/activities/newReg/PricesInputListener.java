/*
 * Routes RegBuildingPricesActivity's text-watcher and JSON-response callbacks to static handlers
 * on that activity. A single kind chooses the target in both switches.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.CustomEditText;

import org.json.JSONObject;

public final class PricesInputListener implements Connect.ListenJson, CustomEditText.CustomWatcher {
    public final int kind;
    public final RegBuildingPricesActivity activity;

    public PricesInputListener(RegBuildingPricesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(String text) {
        // Kinds 1, 2 and 4 to 7 select the weekly discount, monthly discount, midweek, Thursday,
        // Friday and Saturday handlers. Kinds 0, 3 and any other value go to onDownPaymentChanged.
        switch (this.kind) {
            case 1:
                RegBuildingPricesActivity.onWeeklyDiscountChanged(this.activity, text);
                return;
            case 2:
                RegBuildingPricesActivity.onMonthlyDiscountChanged(this.activity, text);
                return;
            case 4:
                RegBuildingPricesActivity.onMidWeekChanged(this.activity, text);
                return;
            case 5:
                RegBuildingPricesActivity.onThursdayChanged(this.activity, text);
                return;
            case 6:
                RegBuildingPricesActivity.onFridayChanged(this.activity, text);
                return;
            case 7:
                RegBuildingPricesActivity.onSaturdayChanged(this.activity, text);
                return;
            default:
                RegBuildingPricesActivity.onDownPaymentChanged(this.activity, text);
                return;
        }
    }

    @Override
    public void result(JSONObject json, int resultCode) {
        // Kind 0 selects onUnitPricesResponse and every other kind selects onUnitPricesLoaded. So
        // a kind-0 instance used as a watcher reports edits as down-payment changes, and a kind-3
        // instance uses the loaded-prices path for replies.
        switch (this.kind) {
            case 0:
                RegBuildingPricesActivity.onUnitPricesResponse(this.activity, json, resultCode);
                return;
            default:
                RegBuildingPricesActivity.onUnitPricesLoaded(this.activity, json, resultCode);
                return;
        }
    }
}
