/*
 * JSON result callback for a PricesBeforeAndAfterDiscount sheet that forwards the response and int
 * to one of two static handlers selected by the action code given when it was built.
 */
package co.garvelor.business.ui.dialog;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class PricesResultListener implements Connect.ListenJson {

    public final int action;

    public final PricesBeforeAndAfterDiscount sheet;

    public PricesResultListener(PricesBeforeAndAfterDiscount pricesBeforeAndAfterDiscount, int i) {
        this.action = i;
        this.sheet = pricesBeforeAndAfterDiscount;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Only 0 goes to onPricesLoaded; any other code reaches onDetailsLoaded.
        switch (this.action) {
            case 0:
                PricesBeforeAndAfterDiscount.onPricesLoaded(this.sheet, jSONObject, i);
                return;
            default:
                PricesBeforeAndAfterDiscount.onDetailsLoaded(this.sheet, jSONObject, i);
                return;
        }
    }
}
