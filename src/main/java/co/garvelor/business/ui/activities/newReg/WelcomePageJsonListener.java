/*
 * One listener class serves two JSON requests of RegWelcomePageActivity. mode 0 sends the result
 * to onWelcomeCreateResult, and any other mode sends it to onDataBackendResult. The activity, JSON
 * object and int are passed along unchanged.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

// Forwards a JSON response to the activity callback chosen by mode.
public final class WelcomePageJsonListener implements Connect.ListenJson {
    public final int mode;
    public final RegWelcomePageActivity activity;

    public WelcomePageJsonListener(RegWelcomePageActivity regWelcomePageActivity, int i) {
        this.mode = i;
        this.activity = regWelcomePageActivity;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        switch (this.mode) {
            case 0:
                RegWelcomePageActivity.onWelcomeCreateResult(this.activity, jSONObject, i);
                return;
            // Every mode other than 0, negative values included, reaches onDataBackendResult.
            default:
                RegWelcomePageActivity.onDataBackendResult(this.activity, jSONObject, i);
                return;
        }
    }
}
