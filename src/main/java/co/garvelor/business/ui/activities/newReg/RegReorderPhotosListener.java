/*
 * Routes RegReorderUnitPhotosActivity callbacks through static methods. Photo clicks always go to
 * initAdapterPhotosClickCallback. For JSON results, mode 0 goes to getDataFromServerCallback and
 * every other mode goes to saveLogicCallback, so a single instance handles only one kind of
 * response.
 */
package co.garvelor.business.ui.activities.newReg;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.TestingAdapter;

import org.json.JSONObject;

public final class RegReorderPhotosListener implements Connect.ListenJson,TestingAdapter.OnEntryClickListener {
    /**
     * Chooses the JSON handler; click handling does not depend on it.
     */
    public final int mode;
    public final RegReorderUnitPhotosActivity activity;

    public RegReorderPhotosListener(RegReorderUnitPhotosActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onEntryClick(View v, int pos) {
        RegReorderUnitPhotosActivity.initAdapterPhotosClickCallback(this.activity,v,pos);
    }

    @Override
    public void result(JSONObject json, int requestCode) {
        switch (this.mode) {
            case 0:
                RegReorderUnitPhotosActivity.getDataFromServerCallback(this.activity, json, requestCode);
                break;
            // Any mode other than 0 is treated as the save response.
            default:
                RegReorderUnitPhotosActivity.saveLogicCallback(this.activity, json, requestCode);
        }
    }
}
