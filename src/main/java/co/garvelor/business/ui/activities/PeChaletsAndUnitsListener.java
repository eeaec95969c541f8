/*
 * Bridges two callback interfaces to static handlers on PeChaletsAndUnitsListActivity. Adapter
 * item clicks go to the current-unit handler with their view and position, and JSON results from
 * Connect go to the chalets-loaded handler with their tag.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.GeneralAdapter;

import org.json.JSONObject;

public final class PeChaletsAndUnitsListener implements Connect.ListenJson, GeneralAdapter.OnAdapterClick {
    public final PeChaletsAndUnitsListActivity activity;

    public PeChaletsAndUnitsListener(PeChaletsAndUnitsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdapterClicked(View v, int position) {
        PeChaletsAndUnitsListActivity.onCurrentUnitClick(activity, v, position);
    }

    @Override
    public void result(JSONObject object, int tag) {
        PeChaletsAndUnitsListActivity.onChaletsLoaded(activity, object, tag);
    }
}
