/*
 * Defers an action on one coupon row of Referral by capturing the activity, the coupon item and
 * its position when built, so that run can call the handler later. Kind 0 picks onCouponItemAction
 * and any other value picks onCouponItemSecondaryAction.
 */
package co.garvelor.business.ui.activities;

public final class ReferralCouponRunnable implements Runnable {
    public final int kind;
    public final Referral referral;
    public final Referral.CouponItem couponItem;
    public final int position;

    public ReferralCouponRunnable(Referral referral, Referral.CouponItem couponItem, int position, int kind) {
        this.kind = kind;
        this.referral = referral;
        this.couponItem = couponItem;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Referral.onCouponItemAction(this.referral, this.couponItem, this.position);
                break;
            default:
                Referral.onCouponItemSecondaryAction(this.referral, this.couponItem, this.position);
                break;
        }
    }
}
