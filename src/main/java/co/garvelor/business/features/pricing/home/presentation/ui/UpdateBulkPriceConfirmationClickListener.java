/*
 * Click listener for the bulk-price confirmation sheet. The id picks the confirm handler (0), the
 * cancel handler (1) or the close handler (any other value). The chosen static handler on the
 * sheet receives the sheet and the clicked view.
 */
package co.garvelor.business.features.pricing.home.presentation.ui;

import android.view.View;

public final class UpdateBulkPriceConfirmationClickListener implements View.OnClickListener {
    public final int id;
    public final UpdateBulkPriceForUnitConfirmationBottomSheet sheet;

    public UpdateBulkPriceConfirmationClickListener(UpdateBulkPriceForUnitConfirmationBottomSheet updateBulkPriceForUnitConfirmationBottomSheet, int i) {
        this.id = i;
        this.sheet = updateBulkPriceForUnitConfirmationBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                UpdateBulkPriceForUnitConfirmationBottomSheet.onConfirmClick(this.sheet, view);
                break;
            case 1:
                UpdateBulkPriceForUnitConfirmationBottomSheet.onCancelClick(this.sheet, view);
                break;
            // Unexpected ids land here too, so they run the close handler rather than being
            // ignored.
            default:
                UpdateBulkPriceForUnitConfirmationBottomSheet.onCloseClick(this.sheet, view);
                break;
        }
    }
}
