/*
 * Forwards JSON responses for RegEnterEmailActivity to one of its static handlers, picked by the
 * kind given at construction: 0 sends the reply to handleSubmitResponse, and any other value sends
 * it to showSavedEmail.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class EmailJsonListener implements Connect.ListenJson {
    public final int kind;
    public final RegEnterEmailActivity activity;

    public EmailJsonListener(RegEnterEmailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void result(JSONObject json, int resultCode) {
        switch (this.kind) {
            case 0:
                RegEnterEmailActivity.handleSubmitResponse(this.activity, json, resultCode);
                return;
            default:
                RegEnterEmailActivity.showSavedEmail(this.activity, json, resultCode);
                return;
        }
    }
}
