/*
 * Runs a CouponsActivity handler for one coupon item as a Runnable, holding the item and its list
 * position from construction.
 */
package co.garvelor.business.ui.activities;

public final class CouponRunnable implements Runnable {
    // Selects which coupon handler runs.
    public final int kind;
    public final CouponsActivity activity;
    public final Referral.CouponItem item;
    /**
     * Passed unchanged to both handlers alongside item.
     */
    public final int position;

    public CouponRunnable(CouponsActivity activity, Referral.CouponItem item, int position, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        // Kind 0 selects the item; any other kind runs the item action.
        switch (this.kind) {
            case 0:
                CouponsActivity.onCouponItemSelected(activity, item, position);
                return;
            default:
                CouponsActivity.onCouponItemAction(activity, item, position);
                return;
        }
    }
}
