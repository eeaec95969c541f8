/*
 * Receives the JSON result of a rating row's click request. It passes that result, with the
 * adapter, rating item and row holder it was built with, to one of three onResponse handlers
 * chosen by variant. Values 0 and 1 pick the first two handlers, and any other value picks the
 * third.
 */
package co.garvelor.business.ui.adapters;

import co.garvelor.business.dataModel.RatingItem;
import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class RatingClickResponseListener implements Connect.ListenJson {
    // Selects which callback this instance forwards to.
    public final int variant;
    public final RatingAdapter adapter;
    public final RatingItem item;
    public final RatingAdapter.ItemViewHolder holder;

    public RatingClickResponseListener(RatingAdapter ratingAdapter, RatingItem ratingItem, RatingAdapter.ItemViewHolder itemViewHolder, int i) {
        this.variant = i;
        this.adapter = ratingAdapter;
        this.item = ratingItem;
        this.holder = itemViewHolder;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        switch (this.variant) {
            case 0:
                RatingAdapter$ItemViewHolder$onClick$1.onResponse(this.adapter, this.item, this.holder, jSONObject, i);
                return;
            case 1:
                RatingAdapter$ItemViewHolder$onClick$2.onResponse(this.adapter, this.item, this.holder, jSONObject, i);
                return;
            default:
                RatingAdapter$ItemViewHolder$onClick$3.onResponse(this.adapter, this.item, this.holder, jSONObject, i);
                return;
        }
    }
}
