/*
 * Connects RegKitchenActivity's static handlers to text-watcher and JSON-response callbacks. Every
 * text change goes to onChaletCountChanged whatever the kind. Responses go to onInitialDataLoaded
 * when kind is 1 and to onSaveResponse for any other value.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.CustomEditText;

import org.json.JSONObject;

public final class KitchenListener implements CustomEditText.CustomWatcher, Connect.ListenJson {
    public final int kind;
    public final RegKitchenActivity activity;

    public KitchenListener(RegKitchenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(String text) {
        RegKitchenActivity.onChaletCountChanged(this.activity, text);
    }

    @Override
    public final void result(JSONObject json, int resultCode) {
        switch (this.kind) {
            case 1:
                RegKitchenActivity.onInitialDataLoaded(this.activity, json, resultCode);
                return;
            default:
                RegKitchenActivity.onSaveResponse(this.activity, json, resultCode);
                return;
        }
    }
}
