/*
 * Serves both as a Connect JSON callback and as a range-bar change listener for
 * PeRecommendedPriceWithTabsActivity, forwarding each event with the activity to one of its static
 * handlers.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import com.example.rangebar.RangeBarGradiant;

import org.json.JSONObject;

public final class PeRecommendedPriceListener implements Connect.ListenJson, RangeBarGradiant.OnRangeChanged {
    public final int kind;
    public final PeRecommendedPriceWithTabsActivity activity;

    public PeRecommendedPriceListener(PeRecommendedPriceWithTabsActivity peRecommendedPriceWithTabsActivity, int i) {
        this.kind = i;
        this.activity = peRecommendedPriceWithTabsActivity;
    }

    @Override // com.example.rangebar.RangeBarGradiant.OnRangeChanged
    public void onChange(int i, boolean flag, int i2) {
        // Range changes always go to the same handler, whatever kind holds.
        PeRecommendedPriceWithTabsActivity.onBarRangeChanged(this.activity, i, flag, i2);
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public void result(JSONObject response, int i) {
        // Kind 0 routes the response to handleBeResponse; any other kind treats it as a save
        // reply.
        switch (this.kind) {
            case 0:
                PeRecommendedPriceWithTabsActivity.handleBeResponse(this.activity, response, i);
                return;
            default:
                PeRecommendedPriceWithTabsActivity.handleSaveResponse(this.activity, response, i);
                return;
        }
    }
}
