/*
 * Wraps one of two list updates on a NotificationsActivity in a Runnable. caseIndex 0 removes null
 * notifications, and any other value reports that load-more items were inserted.
 */
package co.garvelor.business.ui.activities;

public final class NotificationsActivityRunnable implements Runnable {

    public final int caseIndex;
    public final NotificationsActivity activity;

    public NotificationsActivityRunnable(
            NotificationsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                NotificationsActivity.removeNullNotifications(this.activity);
                return;
            default:
                NotificationsActivity.notifyLoadMoreInserted(this.activity);
        }
    }
}
