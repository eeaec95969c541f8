/*
 * Runs one of three AccountManagerActivity tasks as a Runnable, chosen by the kind fixed at
 * construction.
 */
package co.garvelor.business.ui.activities;

public final class AccountManagerRunnable implements Runnable {
    // Selects which screen task runs.
    public final int kind;
    public final AccountManagerActivity activity;

    public AccountManagerRunnable(AccountManagerActivity accountManagerActivity, int i) {
        this.kind = i;
        this.activity = accountManagerActivity;
    }

    @Override
    public final void run() {
        // Kind 0 loads, 1 refreshes, and any other kind shows the no-managers state.
        switch (this.kind) {
            case 0:
                AccountManagerActivity.loadManagers(this.activity);
                return;
            case 1:
                AccountManagerActivity.refreshManagers(this.activity);
                return;
            default:
                AccountManagerActivity.showNoManagers(this.activity);
                return;
        }
    }
}
