/*
 * Serves SuggestionsListActivity as a scroll listener and a JSON listener at once, forwarding both
 * events to static methods with the held activity first.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.MyNestedScroll;

import org.json.JSONObject;

public final class SuggestionsListListener implements MyNestedScroll.IsBottomOfList, Connect.ListenJson {
    public final SuggestionsListActivity activity;

    public SuggestionsListListener(SuggestionsListActivity suggestionsListActivity) {
        this.activity = suggestionsListActivity;
    }

    /**
     * The flag from MyNestedScroll passes through unchanged; this class does not check it.
     */
    @Override
    public final void isBottomOfList(boolean z) {
        SuggestionsListActivity.onScrolledToBottom(this.activity, z);
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        SuggestionsListActivity.handleSuggestionsPageResponse(this.activity, jSONObject, i);
    }
}
