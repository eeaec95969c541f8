/*
 * Routes clicks on the bottom sheet's views to its static click handlers, with the handler picked
 * by the type fixed at construction.
 */
package co.garvelor.business.features.pricing.multiple.presentation.ui;

import android.view.View;

public final class EditPriceClickListener implements View.OnClickListener {
    // Selects which click handler of the sheet this listener forwards to.
    public final int type;
    public final EditPriceForUnitBottomSheet sheet;

    public EditPriceClickListener(EditPriceForUnitBottomSheet sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the select handler, and every other value, not just 1, goes to the close
        // handler.
        switch (type) {
            case 0:
                EditPriceForUnitBottomSheet.onSelectClicked(sheet, view);
                return;
            default:
                EditPriceForUnitBottomSheet.onCloseClicked(sheet, view);
                return;
        }
    }
}
