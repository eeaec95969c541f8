/*
 * Serves RegSettingsActivity as both a text watcher and a JSON callback. Text changes always go to
 * onMainSettingChanged. Responses go to onUserDataLoaded for mode 0 and to onRegisterResponse for
 * any other mode.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.CustomEditText;

import org.json.JSONObject;

public final class RegSettingsListener implements Connect.ListenJson, CustomEditText.CustomWatcher {
    /**
     * Affects only result(); afterTextChanged ignores it.
     */
    public final int mode;
    public final RegSettingsActivity activity;

    public RegSettingsListener(RegSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(String value) {
        RegSettingsActivity.onMainSettingChanged(activity,value);
    }

    @Override
    public void result(JSONObject json, int requestCode) {
        switch (mode) {
            case 0:
                RegSettingsActivity.onUserDataLoaded(this.activity, json, requestCode);
                break;
            // Every non-zero mode is treated as a registration response.
            default:
                RegSettingsActivity.onRegisterResponse(this.activity, json, requestCode);
        }

    }
}
