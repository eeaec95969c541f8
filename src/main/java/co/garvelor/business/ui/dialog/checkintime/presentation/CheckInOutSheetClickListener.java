/*
 * Forwards a view click to the save or close handler of CheckInCheckOutBottomSheet, chosen by the
 * variant given at construction and never changed afterwards.
 */
package co.garvelor.business.ui.dialog.checkintime.presentation;

import android.view.View;

/** Click listener for CheckInCheckOutBottomSheet; the variant selects the handler. */
public final class CheckInOutSheetClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View view) {
      // Only variant 0 saves; every other value closes, so an unexpected variant behaves like
      // close.
      switch (variant) {
         case 0 -> CheckInCheckOutBottomSheet.onSaveClick(sheet, view);
         default -> CheckInCheckOutBottomSheet.onCloseClick(sheet, view);
      }
   }

   public final int variant;
   public final CheckInCheckOutBottomSheet sheet;

   public CheckInOutSheetClickListener(CheckInCheckOutBottomSheet sheet, int variant) {
      this.variant = variant;
      this.sheet = sheet;
   }
}
