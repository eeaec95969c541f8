/*
 * Dispatches clicks for CheckoutInstructionsForUnitBottomSheet to its submit or close handler. The
 * choice is made once, by the variant passed to the constructor, so separate views need separate
 * instances.
 */
package co.garvelor.business.ui.dialog.checkoutinstructions.presentation;

import android.view.View;

/** Click listener for CheckoutInstructionsForUnitBottomSheet; the variant selects the handler. */
public final class CheckoutInstructionsSheetClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View view) {
      // Variant 0 submits; all other values, including unexpected ones, fall through to close.
      switch (variant) {
         case 0 -> CheckoutInstructionsForUnitBottomSheet.onSubmitClicked(sheet, view);
         default -> CheckoutInstructionsForUnitBottomSheet.onCloseClicked(sheet, view);
      }
   }

   public final int variant;
   public final CheckoutInstructionsForUnitBottomSheet sheet;

   public CheckoutInstructionsSheetClickListener(CheckoutInstructionsForUnitBottomSheet sheet, int variant) {
      this.variant = variant;
      this.sheet = sheet;
   }
}
