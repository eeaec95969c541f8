/*
 * Routes a Connect JSON response back to PeriodOFMoneyTransferActivity, passing the response and
 * status to the static dispatcher chosen by the kind set at construction.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class PeriodMoneyTransferListener implements Connect.ListenJson {
    public final int kind;
    public final PeriodOFMoneyTransferActivity activity;

    public PeriodMoneyTransferListener(PeriodOFMoneyTransferActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject response, int status) {
        // Kind 0 means the period-save reply; every other kind is handled as the payment-loaded
        // reply.
        switch (this.kind) {
            case 0:
                PeriodOFMoneyTransferActivity.dispatchPeriodSaved(this.activity, response, status);
                return;
            default:
                PeriodOFMoneyTransferActivity.dispatchPaymentLoaded(this.activity, response, status);
                return;
        }
    }
}
