/*
 * Bridges RegPoolsActivity's adapter clicks and network responses to its static handlers. Item
 * clicks go to handlePoolItemClickBody and amenity clicks go to handleAmenityClickBody, whatever
 * the mode. JSON results branch on mode: 1 loads user data, 3 handles a unit update, and every
 * other value, including 0 and 2, goes to handleAddPoolsBody.
 */
package co.garvelor.business.ui.activities.newReg;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.CurrentPoolRegNewAdapter;
import co.garvelor.business.ui.adapters.GeneralAdapter;

import org.json.JSONObject;

public final class RegPoolsListener implements CurrentPoolRegNewAdapter.OnEntryClickListener, Connect.ListenJson, GeneralAdapter.OnAdapterClick {
    /**
     * Consulted only by result(); the two click callbacks ignore it.
     */
    public final int mode;
    public final RegPoolsActivity activity;

    public RegPoolsListener(RegPoolsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onEntryClick(View view, int position) {
        RegPoolsActivity.handlePoolItemClickBody(activity, view, position);
      
    }

    @Override
    public void result(JSONObject json, int requestCode) {
        switch (mode) {
            case 1:
                RegPoolsActivity.handleUserDataLoaded(activity, json, requestCode);
                break;
            case 3:
                RegPoolsActivity.handleUnitUpdateBody(activity, json, requestCode);
                break;
            // Catches every mode except 1 and 3, so a new request mode falls into the add-pools
            // handler unless it gets its own case.
            default:
                RegPoolsActivity.handleAddPoolsBody(activity, json, requestCode);
                break;
        }
    }

    @Override
    public void onAdapterClicked(View view, int position) {
    
        RegPoolsActivity.handleAmenityClickBody(activity, view, position);
    }
}
