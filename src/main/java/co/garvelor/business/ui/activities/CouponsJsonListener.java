/*
 * Routes JSON responses for the coupon screens and the suggestions list to static handlers. Each
 * call carries a list position captured at construction.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class CouponsJsonListener implements Connect.ListenJson {
    // Selects which screen callback receives the response.
    public final int kind;
    /**
     * Held as BaseActivity and cast according to kind: kinds 0 and 1 need a CouponsActivity and
     * any other kind a SuggestionsListActivity, otherwise the cast throws ClassCastException.
     */
    public final BaseActivity activity;
    public final int position;

    public CouponsJsonListener(BaseActivity activity, int position, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Kind 0 handles the coupons list, 1 a coupon action, and any other kind a suggestion
        // response.
        switch (kind) {
            case 0:
                CouponsActivity.handleCouponsResponse((CouponsActivity) activity, position, jSONObject, i);
                return;
            case 1:
                CouponsActivity.handleCouponActionResponse((CouponsActivity) activity, position, jSONObject, i);
                return;
            default:
                SuggestionsListActivity.handleSuggestionResponse((SuggestionsListActivity) activity, position, jSONObject, i);
                return;
        }
    }
}
