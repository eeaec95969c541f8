/*
 * Serves RegToiletActivity as both a text watcher and a JSON callback. Text changes always go to
 * onChaletTextChanged. Responses go to onRegistrationDataLoaded for mode 1 and to
 * onUnitBathroomSaved for every other mode, including 0.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.CustomEditText;

import org.json.JSONObject;

public final class RegToiletListener implements CustomEditText.CustomWatcher, Connect.ListenJson {
    /**
     * Chooses only the JSON handler; text changes ignore it.
     */
    public final int mode;
    public final RegToiletActivity activity;

    public RegToiletListener(RegToiletActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(String value) {
        RegToiletActivity.onChaletTextChanged(activity,value);
    }

    @Override
    public void result(JSONObject json, int requestCode) {
        switch (mode) {
            case 1:
                RegToiletActivity.onRegistrationDataLoaded(this.activity, json, requestCode);
                break;
            // Reached by mode 0 and any value other than 1.
            default:
                RegToiletActivity.onUnitBathroomSaved(this.activity, json, requestCode);
        }

    }
}
