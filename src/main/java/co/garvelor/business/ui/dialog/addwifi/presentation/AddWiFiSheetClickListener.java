/*
 * Routes a view click to one of two static handlers on AddWiFiForUnitBottomSheet. The variant
 * fixed at construction picks the handler, so one listener class can serve two click targets.
 */
package co.garvelor.business.ui.dialog.addwifi.presentation;

import android.view.View;

/** Click listener for AddWiFiForUnitBottomSheet; the variant selects the handler. */
public final class AddWiFiSheetClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View view) {
      // Only variant 0 goes to the select handler; every other value, negative ones included,
      // falls to the close handler.
      switch (variant) {
         case 0 -> AddWiFiForUnitBottomSheet.onSelectClicked(sheet, view);
         default -> AddWiFiForUnitBottomSheet.onCloseClicked(sheet, view);
      }
   }

   public final int variant;
   public final AddWiFiForUnitBottomSheet sheet;

   public AddWiFiSheetClickListener(AddWiFiForUnitBottomSheet sheet, int variant) {
      this.variant = variant;
      this.sheet = sheet;
   }
}
