/*
 * Routes clicks from several bottom-sheet views to static handlers on
 * WeeklyMonthlyDiscountBottomSheet, passing both the sheet and the view that was clicked.
 */
package co.garvelor.business.features.discounts.weeklymonthly.presentation.ui;

import android.view.View;

/*
 * Shared click listener for the bottom sheet; the id selects which handler runs.
 */
public final class SheetClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each listener instance always runs the same handler.
     */
    public final int clickId;

    public final WeeklyMonthlyDiscountBottomSheet sheet;

    public SheetClickListener(WeeklyMonthlyDiscountBottomSheet weeklyMonthlyDiscountBottomSheet, int id) {
        this.clickId = id;
        this.sheet = weeklyMonthlyDiscountBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // 0 is weekly, 1 is monthly and 2 is save. Any other value, including a negative one, runs
        // the close handler rather than being ignored.
        switch (this.clickId) {
            case 0:
                WeeklyMonthlyDiscountBottomSheet.onWeeklyClicked(this.sheet, view);
                break;
            case 1:
                WeeklyMonthlyDiscountBottomSheet.onMonthlyClicked(this.sheet, view);
                break;
            case 2:
                WeeklyMonthlyDiscountBottomSheet.onSaveClicked(this.sheet, view);
                break;
            default:
                WeeklyMonthlyDiscountBottomSheet.onCloseClicked(this.sheet, view);
                break;
        }
    }
}
