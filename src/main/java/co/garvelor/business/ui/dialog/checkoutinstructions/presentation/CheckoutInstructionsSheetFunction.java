/*
 * Exposes two CheckoutInstructionsForUnitBottomSheet callbacks as one Kotlin Function1 class. With
 * variant 0 it delivers loaded PropertyObj data; otherwise it passes a Boolean to dismissIfSaved.
 * The sheet reference and variant are fixed for the instance's life.
 */
package co.garvelor.business.ui.dialog.checkoutinstructions.presentation;

import co.garvelor.business.dataModel.PropertyObj;

import kotlin.jvm.functions.Function1;

/** Callback for CheckoutInstructionsForUnitBottomSheet; the variant selects the handler. */
public final class CheckoutInstructionsSheetFunction implements Function1 {

   @Override
   public final Object invoke(Object value) {
      // The cast happens inside the chosen branch, so passing a Boolean to a variant 0 instance
      // throws ClassCastException.
      return switch (variant) {
         case 0 -> CheckoutInstructionsForUnitBottomSheet.onInstructionsLoaded(sheet, (PropertyObj) value);
         default -> CheckoutInstructionsForUnitBottomSheet.dismissIfSaved(sheet, (Boolean) value);
      };
   }

   public final int variant;
   public final CheckoutInstructionsForUnitBottomSheet sheet;

   public CheckoutInstructionsSheetFunction(CheckoutInstructionsForUnitBottomSheet sheet, int variant) {
      this.variant = variant;
      this.sheet = sheet;
   }
}
