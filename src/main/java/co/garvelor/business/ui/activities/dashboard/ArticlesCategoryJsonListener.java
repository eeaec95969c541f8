/*
 * Plugs ArticlesCategoryActivity into the Connect.ListenJson callback. Each JSON response and its
 * integer code go straight to the search, categories or posts handler chosen by the index.
 */
package co.garvelor.business.ui.activities.dashboard;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

/**
 * Forwards JSON responses to the activity handler selected by {@code caseIndex}.
 */
public final class ArticlesCategoryJsonListener implements Connect.ListenJson {

    public final int caseIndex;

    public final ArticlesCategoryActivity activity;

    public ArticlesCategoryJsonListener(ArticlesCategoryActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void result(JSONObject object, int code) {
        switch (caseIndex) {
            case 0: ArticlesCategoryActivity.onSearchResponse(activity, object, code); break;
            case 1: ArticlesCategoryActivity.onCategoriesResponse(activity, object, code); break;
            // Index 2 and any other value that is not 0 or 1 go to the posts handler.
            default: ArticlesCategoryActivity.onPostsResponse(activity, object, code); break;
        }
    }
}
