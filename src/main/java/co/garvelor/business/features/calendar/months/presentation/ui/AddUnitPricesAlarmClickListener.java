/*
 * Adapts a View click into a call on one of two static handlers of AddUnitPricesAlarmBottomSheet.
 * It passes along the sheet captured at construction and the clicked view.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import android.view.View;

// Routes button clicks to the AddUnitPricesAlarmBottomSheet handler selected by index.
public final class AddUnitPricesAlarmClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only the value 0 is distinguished.
     */
    public final int index;
    public final AddUnitPricesAlarmBottomSheet sheet;

    public AddUnitPricesAlarmClickListener(AddUnitPricesAlarmBottomSheet addUnitPricesAlarmBottomSheet, int i) {
        this.index = i;
        this.sheet = addUnitPricesAlarmBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AddUnitPricesAlarmBottomSheet.onFirstButtonClick(this.sheet, view);
                return;
            // Any index other than 0, including negative values, reaches the second handler. For
            // example, index 1 and index 7 behave the same.
            default:
                AddUnitPricesAlarmBottomSheet.onSecondButtonClick(this.sheet, view);
                return;
        }
    }
}
