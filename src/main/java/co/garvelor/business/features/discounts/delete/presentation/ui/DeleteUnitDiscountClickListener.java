/*
 * A single View.OnClickListener that sends clicks to one of three static handlers on
 * DeleteUnitDiscountBottomSheet. The handler is chosen by an index fixed at construction, so one
 * class can serve several buttons on the sheet.
 */
package co.garvelor.business.features.discounts.delete.presentation.ui;

import android.view.View;

public final class DeleteUnitDiscountClickListener implements View.OnClickListener {
  public final int handlerIndex;

  public final DeleteUnitDiscountBottomSheet sheet;

  public DeleteUnitDiscountClickListener(DeleteUnitDiscountBottomSheet sheet, int handlerIndex) {
    this.handlerIndex = handlerIndex;
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View view) {
    switch (handlerIndex) {
      case 0: {
        DeleteUnitDiscountBottomSheet.onDeleteClick(sheet, view);
        break;
      }
      case 1: {
        DeleteUnitDiscountBottomSheet.onDismissClick(sheet, view);
        break;
      }
      // Any index other than 0 or 1, including a negative one, goes to onCloseClick.
      default: {
        DeleteUnitDiscountBottomSheet.onCloseClick(sheet, view);
        break;
      }
    }
  }
}
