/*
 * Routes a click to one of two static handlers on ConfirmSkipDeactivationBottomSheet, chosen by
 * the action id fixed at construction.
 */
package co.garvelor.business.features.publishexperience.busy.presentation.ui;

import android.view.View;

public final class ConfirmSkipDeactivationClickListener implements View.OnClickListener {
    public final int actionId;
    public final ConfirmSkipDeactivationBottomSheet sheet;

    public ConfirmSkipDeactivationClickListener(ConfirmSkipDeactivationBottomSheet confirmSkipDeactivationBottomSheet, int i) {
        this.actionId = i;
        this.sheet = confirmSkipDeactivationBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 selects onViewCreated$lambda$3. Every other id, including negative ones, falls
        // through to onViewCreated$lambda$1, so a new action needs its own case before default.
        switch (this.actionId) {
            case 0:
                ConfirmSkipDeactivationBottomSheet.onViewCreated$lambda$3(this.sheet, view);
                return;
            default:
                ConfirmSkipDeactivationBottomSheet.onViewCreated$lambda$1(this.sheet, view);
                return;
        }
    }
}
