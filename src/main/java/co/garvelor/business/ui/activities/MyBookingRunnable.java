/*
 * Turns the MyBookingActivity list refresh, scroll-to-top and refresh-indicator actions into
 * Runnables, so they can be passed to code that runs them later. Each instance is fixed to one
 * action by its mode.
 */
package co.garvelor.business.ui.activities;

// Runs one of several MyBookingActivity actions, chosen by mode.
public final class MyBookingRunnable implements Runnable {
    public final int mode;
    public final MyBookingActivity activity;

    public MyBookingRunnable(MyBookingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0 refreshes, 1 scrolls to top and 2 hides the indicator; 3 or any other value shows it.
        switch (mode) {
            case 0:
                MyBookingActivity.refreshBookingsList(activity);
                return;
            case 1:
                MyBookingActivity.scrollBookingsToTop(activity);
                return;
            case 2:
                MyBookingActivity.hideRefreshIndicator(activity);
                return;
            default:
                MyBookingActivity.showRefreshIndicator(activity);
                return;
        }
    }
}
