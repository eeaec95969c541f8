/*
 * Runs an AccountStatementDetailsActivity task as a Runnable, loading or refreshing the statement
 * details.
 */
package co.garvelor.business.ui.activities;

public final class AccountStatementRunnable implements Runnable {
    // Selects which screen task runs.
    public final int kind;
    public final AccountStatementDetailsActivity activity;

    public AccountStatementRunnable(AccountStatementDetailsActivity accountStatementDetailsActivity, int i) {
        this.kind = i;
        this.activity = accountStatementDetailsActivity;
    }

    @Override
    public final void run() {
        // Kind 0 loads the details; every other value, including negatives, refreshes them.
        switch (this.kind) {
            case 0:
                AccountStatementDetailsActivity.loadStatementDetails(this.activity);
                return;
            default:
                AccountStatementDetailsActivity.refreshStatementDetails(this.activity);
                return;
        }
    }
}
