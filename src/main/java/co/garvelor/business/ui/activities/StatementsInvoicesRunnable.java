/*
 * Runs StatementsInvoicesActivity's statements or invoices display as a Runnable, chosen by the
 * kind given at construction.
 */
package co.garvelor.business.ui.activities;

public final class StatementsInvoicesRunnable implements Runnable {
    // Selects which screen task runs.
    public final int kind;
    public final StatementsInvoicesActivity activity;

    public StatementsInvoicesRunnable(StatementsInvoicesActivity statementsInvoicesActivity, int i) {
        this.kind = i;
        this.activity = statementsInvoicesActivity;
    }

    @Override
    public final void run() {
        // Kind 0 shows statements; every other kind, including negative values, shows invoices.
        switch (this.kind) {
            case 0:
                StatementsInvoicesActivity.showStatements(this.activity);
                return;
            default:
                StatementsInvoicesActivity.showInvoices(this.activity);
                return;
        }
    }
}
