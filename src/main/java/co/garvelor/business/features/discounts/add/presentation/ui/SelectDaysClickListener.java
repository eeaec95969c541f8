/*
 * Forwards a view click to one of four static handlers on SelectDaysDiscountBottomSheet, passing
 * the sheet and the clicked view. The handler is chosen by the index fixed at construction: 0 goes
 * back, 1 shows the previous month and 2 the next month.
 */
package co.garvelor.business.features.discounts.add.presentation.ui;

public final class SelectDaysClickListener implements android.view.View.OnClickListener{
  public final int index;

  public final SelectDaysDiscountBottomSheet sheet;

  public SelectDaysClickListener(
      SelectDaysDiscountBottomSheet sheet, int index) {
    this.index = index;
    this.sheet = sheet;

  }

  @Override
  public final void onClick(android.view.View p0) {
    switch (index) {
      case 0:
        SelectDaysDiscountBottomSheet.onBackClick(sheet, p0);
        break;
      case 1:
        SelectDaysDiscountBottomSheet.onPreviousMonthClick(sheet, p0);
        break;
      case 2:
        SelectDaysDiscountBottomSheet.onNextMonthClick(sheet, p0);
        break;
      // Every index other than 0, 1 and 2, negatives included, reaches the select button handler.
      default:
        SelectDaysDiscountBottomSheet.onSelectButtonClick(sheet, p0);
    }
  }
}
