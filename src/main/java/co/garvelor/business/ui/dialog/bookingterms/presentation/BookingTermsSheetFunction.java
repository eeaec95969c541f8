/*
 * Adapts BookingTermsBottomSheet handlers to a Kotlin one-argument function so they can be passed
 * where a Function1 is expected. The variant fixed at construction decides which handler gets the
 * value and how it is cast.
 */
package co.garvelor.business.ui.dialog.bookingterms.presentation;

import co.garvelor.business.dataModel.PropertyObj;

import kotlin.jvm.functions.Function1;

/** Callback for BookingTermsBottomSheet; the variant selects the handler. */
public final class BookingTermsSheetFunction implements Function1 {

   @Override
   public final Object invoke(Object value) {
      // The raw argument is cast per branch: variant 0 expects a PropertyObj and any other variant
      // a Boolean. A value of the wrong type throws ClassCastException, and the handler's result
      // is returned unchanged.
      return switch (variant) {
         case 0 -> BookingTermsBottomSheet.onBookingTermsLoaded(sheet, (PropertyObj) value);
         default -> BookingTermsBottomSheet.onSaveResult(sheet, (Boolean) value);
      };
   }

   public final int variant;
   public final BookingTermsBottomSheet sheet;

   public BookingTermsSheetFunction(BookingTermsBottomSheet sheet, int variant) {
      this.variant = variant;
      this.sheet = sheet;
   }
}
