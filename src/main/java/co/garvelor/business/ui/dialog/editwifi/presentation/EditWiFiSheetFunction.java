/*
 * Bridges EditWiFiForUnitBottomSheet's data callbacks to Kotlin's Function1 interface. The variant
 * chosen at construction decides whether invoke receives loaded PropertyObj details or a Boolean
 * change flag.
 */
package co.garvelor.business.ui.dialog.editwifi.presentation;

import co.garvelor.business.dataModel.PropertyObj;

import kotlin.jvm.functions.Function1;

/** Callback for EditWiFiForUnitBottomSheet; the variant selects the handler. */
public final class EditWiFiSheetFunction implements Function1 {

   @Override
   public final Object invoke(Object value) {
      // Each branch casts the untyped argument itself, so a wrong type throws ClassCastException;
      // whatever the handler returns is passed back as invoke's result.
      return switch (variant) {
         case 0 -> EditWiFiForUnitBottomSheet.onWifiDetailsLoaded(sheet, (PropertyObj) value);
         default -> EditWiFiForUnitBottomSheet.onWifiAddedChanged(sheet, (Boolean) value);
      };
   }

   public final int variant;
   public final EditWiFiForUnitBottomSheet sheet;

   public EditWiFiSheetFunction(EditWiFiForUnitBottomSheet sheet, int variant) {
      this.variant = variant;
      this.sheet = sheet;
   }
}
