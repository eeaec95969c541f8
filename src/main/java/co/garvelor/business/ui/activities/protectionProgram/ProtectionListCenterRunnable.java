/*
 * Runs one of two static tasks of ProtectionListCenterActivity as a Runnable, choosing by the id
 * fixed at construction and passing the stored activity.
 */
package co.garvelor.business.ui.activities.protectionProgram;

public final class ProtectionListCenterRunnable implements Runnable {
    // Selects which activity task this runnable executes
    public final int callbackId;
    public final ProtectionListCenterActivity activity;

    public ProtectionListCenterRunnable(ProtectionListCenterActivity protectionListCenterActivity, int i) {
        this.callbackId = i;
        this.activity = protectionListCenterActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 runs notifyLoadMoreInserted; any other id runs removeNullItems.
        switch (this.callbackId) {
            case 0:
                ProtectionListCenterActivity.notifyLoadMoreInserted(this.activity);
                break;
            default:
                ProtectionListCenterActivity.removeNullItems(this.activity);
                break;
        }
    }
}
