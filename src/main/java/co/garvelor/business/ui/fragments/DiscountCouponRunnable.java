/*
 * Defers a coupon activation or deactivation in DiscountPromosFragment until run is called. It
 * carries the coupon item and its list position and passes both unchanged to the handler; variant
 * 0 activates and any other variant deactivates.
 */
package co.garvelor.business.ui.fragments;

/** Runnable for DiscountPromosFragment coupon actions; the variant selects the handler. */
public final class DiscountCouponRunnable implements Runnable {

   @Override
   public final void run() {
      // Any nonzero variant deactivates. The stored position is passed as given, with no range
      // check here.
      switch (variant) {
         case 0 -> DiscountPromosFragment.onActivateConfirmed(fragment, item, position);
         default -> DiscountPromosFragment.onDisActivateConfirmed(fragment, item, position);
      };
   }

   public final int variant;
   public final DiscountPromosFragment fragment;
   public final DiscountPromosFragment.CouponItem item;
   public final int position;

   public DiscountCouponRunnable(DiscountPromosFragment fragment, DiscountPromosFragment.CouponItem item, int position, int variant) {
      this.variant = variant;
      this.fragment = fragment;
      this.item = item;
      this.position = position;
   }
}
