/*
 * Runs a SuggestionsListActivity task as a Runnable, loading or refreshing the suggestions.
 */
package co.garvelor.business.ui.activities;

public final class SuggestionsListRunnable implements Runnable {
    // Selects which screen task runs.
    public final int kind;
    public final SuggestionsListActivity activity;

    public SuggestionsListRunnable(SuggestionsListActivity suggestionsListActivity, int i) {
        this.kind = i;
        this.activity = suggestionsListActivity;
    }

    @Override
    public final void run() {
        // Kind 0 loads the suggestions; any other kind refreshes them.
        switch (this.kind) {
            case 0:
                SuggestionsListActivity.loadSuggestions(this.activity);
                return;
            default:
                SuggestionsListActivity.refreshSuggestions(this.activity);
                return;
        }
    }
}
