/*
 * Adapts RegDescriptionActivity's static handlers to text-watcher and JSON-response callbacks.
 * Text changes always go to the description handler whatever the kind. For responses, kind 1
 * selects the set-data reply and any other value the create-data reply.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.CustomEditText;

import org.json.JSONObject;

public final class DescriptionListener implements CustomEditText.CustomWatcher, Connect.ListenJson {
    public final int kind;
    public final RegDescriptionActivity activity;

    public DescriptionListener(RegDescriptionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(String text) {
        RegDescriptionActivity.onDescriptionChanged(this.activity, text);
    }

    @Override
    public final void result(JSONObject json, int resultCode) {
        // The special case here is 1, not 0, so an instance built with kind 0 routes its reply to
        // onCreateDataReceived.
        switch (this.kind) {
            case 1:
                RegDescriptionActivity.onSetDataResponse(this.activity, json, resultCode);
                return;
            default:
                RegDescriptionActivity.onCreateDataReceived(this.activity, json, resultCode);
                return;
        }
    }
}
