/*
 * Forwards the JSON result of a reply request to one of two RatingAdapter callbacks, together with
 * the text view, position and loading indicator captured when the listener was built. The variant
 * is not a parameter: each constructor fixes it, so the argument order at the call site decides
 * which callback runs.
 */
package co.garvelor.business.ui.adapters;

import co.garvelor.business.dataModel.RatingItem;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import org.json.JSONObject;

public final class RatingRequestListener implements Connect.ListenJson {
    // Selects which callback this instance forwards to.
    public final int variant;
    public final RatingAdapter adapter;
    public final RatingItem item;
    public final int position;
    public final LoadingRequest loading;
    public final MyTextView textView;

    /**
     * Adapter first, then text view, then item: this sets variant 1, so results go to
     * sendReplayOnlyCallback.
     */
    public RatingRequestListener(RatingAdapter ratingAdapter, MyTextView myTextView, RatingItem ratingItem, int i, LoadingRequest loadingRequest) {
        this.variant = 1;
        this.adapter = ratingAdapter;
        this.textView = myTextView;
        this.item = ratingItem;
        this.position = i;
        this.loading = loadingRequest;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        switch (this.variant) {
            case 0:
                RatingAdapter.sendReplayCallback(this.item, this.adapter, this.textView, this.position, this.loading, jSONObject, i);
                return;
            default:
                RatingAdapter.sendReplayOnlyCallback(this.item, this.adapter, this.textView, this.position, this.loading, jSONObject, i);
                return;
        }
    }

    /**
     * Item first, then adapter, then text view: this sets variant 0, so results go to
     * sendReplayCallback. Swapping the first two arguments at a call site switches the callback.
     */
    public RatingRequestListener(RatingItem ratingItem, RatingAdapter ratingAdapter, MyTextView myTextView, int i, LoadingRequest loadingRequest) {
        this.variant = 0;
        this.item = ratingItem;
        this.adapter = ratingAdapter;
        this.textView = myTextView;
        this.position = i;
        this.loading = loadingRequest;
    }
}
