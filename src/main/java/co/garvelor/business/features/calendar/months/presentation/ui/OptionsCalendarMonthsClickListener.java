/*
 * Adapts a View click into one of four static option handlers of OptionsCalendarMonthsBottomSheet.
 * It passes the sheet captured at construction and the clicked view.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import android.view.View;

// Routes option clicks to the OptionsCalendarMonthsBottomSheet handler selected by index.
public final class OptionsCalendarMonthsClickListener implements View.OnClickListener {
    /**
     * Fixed per listener. Values 0, 1 and 2 pick the first three options.
     */
    public final int index;
    public final OptionsCalendarMonthsBottomSheet sheet;

    public OptionsCalendarMonthsClickListener(OptionsCalendarMonthsBottomSheet optionsCalendarMonthsBottomSheet, int i) {
        this.index = i;
        this.sheet = optionsCalendarMonthsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                OptionsCalendarMonthsBottomSheet.onFirstOptionClick(this.sheet, view);
                return;
            case 1:
                OptionsCalendarMonthsBottomSheet.onSecondOptionClick(this.sheet, view);
                return;
            case 2:
                OptionsCalendarMonthsBottomSheet.onThirdOptionClick(this.sheet, view);
                return;
            // Index 3, and any value not matched above such as 9 or -1, runs the fourth option
            // handler.
            default:
                OptionsCalendarMonthsBottomSheet.onFourthOptionClick(this.sheet, view);
                return;
        }
    }
}
