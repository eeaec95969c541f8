/*
 * Queues one of two PeriodReservationFragment list updates as a Runnable: variant 0 removes the
 * empty placeholder, and any other variant notifies that a new item was inserted.
 */
package co.garvelor.business.ui.fragments;

/** Runnable for PeriodReservationFragment list updates; the variant selects the handler. */
public final class PeriodReservationRunnable implements Runnable {

   @Override
   public final void run() {
      switch (variant) {
         case 0 -> PeriodReservationFragment.removeEmptyPlaceholder(fragment);
         default -> PeriodReservationFragment.notifyNewItemInserted(fragment);
      };
   }

   public final int variant;
   public final PeriodReservationFragment fragment;

   public PeriodReservationRunnable(PeriodReservationFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }
}
