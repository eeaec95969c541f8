/*
 * Click listener for an AdditionalInstructionsForUnitBottomSheet that hands the clicked view to
 * one of two instance methods on that sheet, as set by the action code fixed at construction.
 */
package co.garvelor.business.ui.dialog.additionalinstructions.presentation;

import android.view.View;

public final class AdditionalInstructionsClickListener implements View.OnClickListener {

    public final int action;

    public final AdditionalInstructionsForUnitBottomSheet sheet;

    public AdditionalInstructionsClickListener(AdditionalInstructionsForUnitBottomSheet additionalInstructionsForUnitBottomSheet, int i) {
        this.action = i;
        this.sheet = additionalInstructionsForUnitBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects handleSelectClick; all other codes call handleCloseClick.
        switch (this.action) {
            case 0:
                this.sheet.handleSelectClick(view);
                return;
            default:
                this.sheet.handleCloseClick(view);
                return;
        }
    }
}
