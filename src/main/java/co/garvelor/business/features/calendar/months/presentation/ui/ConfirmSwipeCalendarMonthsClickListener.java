/*
 * Adapts a View click into one of two static handlers of ConfirmSwipeCalendarMonthsBottomSheet. It
 * passes the sheet captured at construction together with the clicked view.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import android.view.View;

// Routes button clicks to the ConfirmSwipeCalendarMonthsBottomSheet handler selected by index.
public final class ConfirmSwipeCalendarMonthsClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. Only 0 gets special treatment.
     */
    public final int index;
    public final ConfirmSwipeCalendarMonthsBottomSheet sheet;

    public ConfirmSwipeCalendarMonthsClickListener(ConfirmSwipeCalendarMonthsBottomSheet confirmSwipeCalendarMonthsBottomSheet, int i) {
        this.index = i;
        this.sheet = confirmSwipeCalendarMonthsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ConfirmSwipeCalendarMonthsBottomSheet.onFirstButtonClick(this.sheet, view);
                return;
            // Every index except 0 lands here, negatives included. For example, 1 and 5 both run
            // the second handler.
            default:
                ConfirmSwipeCalendarMonthsBottomSheet.onSecondButtonClick(this.sheet, view);
                return;
        }
    }
}
