/*
 * Function0 adapter that defers one MyBookingActivity action and returns its result to the caller.
 * The action is the binding lookup for creation or a filter, search or retry click.
 */
package co.garvelor.business.ui.activities;

import kotlin.jvm.functions.Function0;

public final class MyBookingSupplier implements Function0 {
    public final int mode;
    public final MyBookingActivity activity;

    public MyBookingSupplier(MyBookingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 returns the binding; 3 and any unlisted mode fall through to retry.
        switch (mode) {
            case 0:
                return MyBookingActivity.getBindingForCreate(activity);
            case 1:
                return MyBookingActivity.onFilterClicked(activity);
            case 2:
                return MyBookingActivity.onSearchClicked(activity);
            default:
                return MyBookingActivity.onRetryClicked(activity);
        }
    }
}
