/*
 * Forwards a view click to one of two static handlers on BookingTermsBottomSheet, chosen by the
 * variant stored at construction, so one listener class serves two click sources.
 */
package co.garvelor.business.ui.dialog.bookingterms.presentation;

import android.view.View;

/** Click listener for BookingTermsBottomSheet; the variant selects the handler. */
public final class BookingTermsSheetClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View view) {
      // Variant 0 goes to the insurance handler; any other value, for example 1 or -1, goes to the
      // no-insurance handler.
      switch (variant) {
         case 0 -> BookingTermsBottomSheet.onInsuranceClicked(sheet, view);
         default -> BookingTermsBottomSheet.onNoInsuranceClicked(sheet, view);
      }
   }

   public final int variant;
   public final BookingTermsBottomSheet sheet;

   public BookingTermsSheetClickListener(BookingTermsBottomSheet sheet, int variant) {
      this.variant = variant;
      this.sheet = sheet;
   }
}
