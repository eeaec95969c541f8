/*
 * Forwards the JSON result of a block or unblock request to a RatingAdapter callback chosen by
 * variant, with the adapter, rating item and row position it holds. Variant 0 handles unblocking,
 * 1 handles blocking after a rating, and any other value handles plain blocking.
 */
package co.garvelor.business.ui.adapters;

import co.garvelor.business.dataModel.RatingItem;
import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class RatingResponseListener implements Connect.ListenJson {
    // Selects which callback this instance forwards to.
    public final int variant;
    public final RatingAdapter adapter;
    public final RatingItem item;
    public final int position;

    /**
     * Position comes third and variant last, so new RatingResponseListener(a, item, 4, 1) targets
     * row 4 with the block-after-rating callback.
     */
    public RatingResponseListener(RatingAdapter ratingAdapter, RatingItem ratingItem, int i, int i2) {
        this.variant = i2;
        this.adapter = ratingAdapter;
        this.item = ratingItem;
        this.position = i;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        switch (this.variant) {
            case 0:
                RatingAdapter.unBlockUserCallback(this.adapter, this.item, this.position, jSONObject, i);
                return;
            case 1:
                RatingAdapter.blockUserAfterRatingCallback(this.adapter, this.item, this.position, jSONObject, i);
                return;
            default:
                RatingAdapter.blockUserCallback(this.adapter, this.item, this.position, jSONObject, i);
                return;
        }
    }
}
