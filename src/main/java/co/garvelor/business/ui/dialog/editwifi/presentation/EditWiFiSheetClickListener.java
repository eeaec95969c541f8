/*
 * Sends view clicks to the select or close handler of EditWiFiForUnitBottomSheet, selected by the
 * variant captured at construction.
 */
package co.garvelor.business.ui.dialog.editwifi.presentation;

import android.view.View;

/** Click listener for EditWiFiForUnitBottomSheet; the variant selects the handler. */
public final class EditWiFiSheetClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View view) {
      // Variant 0 maps to select; any other integer maps to close, so close is also the fallback.
      switch (variant) {
         case 0 -> EditWiFiForUnitBottomSheet.onSelectClicked(sheet, view);
         default -> EditWiFiForUnitBottomSheet.onCloseClicked(sheet, view);
      }
   }

   public final int variant;
   public final EditWiFiForUnitBottomSheet sheet;

   public EditWiFiSheetClickListener(EditWiFiForUnitBottomSheet sheet, int variant) {
      this.variant = variant;
      this.sheet = sheet;
   }
}
