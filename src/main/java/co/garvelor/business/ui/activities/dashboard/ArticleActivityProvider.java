/*
 * Wraps four ArticleActivity binding resolvers as Kotlin Function0 suppliers. Each invoke call
 * runs the chosen resolver again for the stored activity and returns its result.
 */
package co.garvelor.business.ui.activities.dashboard;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity value selected by {@code caseIndex}.
 */
public final class ArticleActivityProvider implements Function0 {

    public final int caseIndex;

    public final ArticleActivity activity;

    public ArticleActivityProvider(ArticleActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return ArticleActivity.resolveLoadingBinding(activity);
            case 1: return ArticleActivity.resolveWebViewBinding(activity);
            case 2: return ArticleActivity.resolveViewsBinding(activity);
            // Index 3 and every unmatched value resolve the spinner binding.
            default: return ArticleActivity.resolveSpinnerBinding(activity);
        }
    }
}
