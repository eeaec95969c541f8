/*
 * Forwards adapter clicks and JSON responses from the points details screen to static methods on
 * DetailsPagePointsLogicActivity, with the held activity as the first argument.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.GeneralAdapter;

import org.json.JSONObject;

public final class DetailsPagePointsListener implements GeneralAdapter.OnAdapterClick, Connect.ListenJson {
    // Selects which click handler runs.
    public final int kind;
    public final DetailsPagePointsLogicActivity activity;

    public DetailsPagePointsListener(DetailsPagePointsLogicActivity detailsPagePointsLogicActivity, int i) {
        this.kind = i;
        this.activity = detailsPagePointsLogicActivity;
    }

    @Override
    public final void onAdapterClicked(View view, int i) {
        // Kind 0 handles a points item click; any other kind handles a filter click.
        switch (this.kind) {
            case 0:
                DetailsPagePointsLogicActivity.onPointsItemClicked(this.activity, view, i);
                return;
            default:
                DetailsPagePointsLogicActivity.onPointsFilterClicked(this.activity, view, i);
                return;
        }
    }

    /**
     * Responses ignore kind: every instance sends them to handlePointsResponse with the int
     * unchanged.
     */
    @Override
    public final void result(JSONObject jSONObject, int i) {
        DetailsPagePointsLogicActivity.handlePointsResponse(this.activity, jSONObject, i);
    }
}
