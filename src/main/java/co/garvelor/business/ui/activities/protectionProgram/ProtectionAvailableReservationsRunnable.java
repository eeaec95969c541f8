/*
 * Wraps one of two static tasks of ProtectionAvailableReservationsActivity as a Runnable, choosing
 * the task by the id given at construction and passing the stored activity as its only argument.
 */
package co.garvelor.business.ui.activities.protectionProgram;

public final class ProtectionAvailableReservationsRunnable implements Runnable {
    // Selects which activity task this runnable executes
    public final int callbackId;
    public final ProtectionAvailableReservationsActivity activity;

    public ProtectionAvailableReservationsRunnable(ProtectionAvailableReservationsActivity protectionAvailableReservationsActivity, int i) {
        this.callbackId = i;
        this.activity = protectionAvailableReservationsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 runs runQueuedTask; every other id runs runQueuedFollowUpTask.
        switch (this.callbackId) {
            case 0:
                ProtectionAvailableReservationsActivity.runQueuedTask(this.activity);
                break;
            default:
                ProtectionAvailableReservationsActivity.runQueuedFollowUpTask(this.activity);
                break;
        }
    }
}
