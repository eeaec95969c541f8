/*
 * Wraps CheckInCheckOutBottomSheet handlers as a Kotlin Function1. The constructor's variant
 * decides whether the incoming value is sent to onWifiAdded as a Boolean or to fillTimeFields as a
 * PropertyObj.
 */
package co.garvelor.business.ui.dialog.checkintime.presentation;

import co.garvelor.business.dataModel.PropertyObj;

import kotlin.jvm.functions.Function1;

/** Callback for CheckInCheckOutBottomSheet; the variant selects the handler. */
public final class CheckInOutSheetFunction implements Function1 {

   @Override
   public final Object invoke(Object value) {
      // Variant 0 casts the value to Boolean and any other variant to PropertyObj. A mismatched
      // value throws ClassCastException before any handler runs, and the handler's return value
      // becomes invoke's result.
      return switch (variant) {
         case 0 -> CheckInCheckOutBottomSheet.onWifiAdded(sheet, (Boolean) value);
         default -> CheckInCheckOutBottomSheet.fillTimeFields(sheet, (PropertyObj) value);
      };
   }

   public final int variant;
   public final CheckInCheckOutBottomSheet sheet;

   public CheckInOutSheetFunction(CheckInCheckOutBottomSheet sheet, int variant) {
      this.variant = variant;
      this.sheet = sheet;
   }
}
