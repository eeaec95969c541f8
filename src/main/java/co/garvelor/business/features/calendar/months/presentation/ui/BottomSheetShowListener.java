/*
 * Lets one OnShowListener class serve four bottom sheets from different features. The constructor
 * captures a BottomSheetDialog and an index. onShow forwards both that captured dialog and the
 * DialogInterface that Android reports to the static onDialogShown of the sheet the index selects.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import android.content.DialogInterface;

import co.garvelor.business.features.discounts.add.presentation.ui.SelectDaysDiscountBottomSheet;
import co.garvelor.business.features.discounts.delete.presentation.ui.DeleteUnitDiscountBottomSheet;
import co.garvelor.business.features.discounts.weeklymonthly.presentation.ui.WeeklyMonthlyDiscountBottomSheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// Shared show listener; index selects which bottom sheet handles the shown dialog.
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int index;

    /**
     * The dialog stored at construction. Each handler receives it alongside the DialogInterface
     * given to onShow.
     */
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.index = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Indices 0, 1 and 2 map to the alarm, select-days discount and delete-discount sheets, in
        // that order.
        switch (this.index) {
            case 0:
                AddUnitPricesAlarmBottomSheet.onDialogShown(this.dialog, dialogInterface);
                return;
            case 1:
                SelectDaysDiscountBottomSheet.onDialogShown(this.dialog, dialogInterface);
                return;
            case 2:
                DeleteUnitDiscountBottomSheet.onDialogShown(this.dialog, dialogInterface);
                return;
            // Index 3 and every unmatched value, negatives included, go to
            // WeeklyMonthlyDiscountBottomSheet. A new sheet therefore needs its own case ahead of
            // default, or its index lands here.
            default:
                WeeklyMonthlyDiscountBottomSheet.onDialogShown(this.dialog, dialogInterface);
                return;
        }
    }
}
