/*
 * Routes a click on a MOT unit license item to one of two static handlers on
 * UnitLicenseMOTViewHolder, passing the stored actions, the MOTUnitUiModel captured at
 * construction and the clicked View.
 */
package co.garvelor.business.features.mot.list.presentation.ui.adapter.units;

import android.view.View;

import co.garvelor.business.features.mot.list.presentation.model.MOTUnitUiModel;
import co.garvelor.business.features.mot.list.presentation.ui.adapter.MOTUnitLicenseActions;
import co.garvelor.business.features.mot.list.presentation.ui.adapter.units.UnitLicenseMOTViewHolder;

public final class UnitLicenseClickListener implements View.OnClickListener {
    // Selects which view holder click handler this listener forwards to.
    public final int variant;
    public final MOTUnitLicenseActions actions;
    public final MOTUnitUiModel model;

    public UnitLicenseClickListener(MOTUnitLicenseActions motUnitLicenseActions, MOTUnitUiModel motUnitUiModel, int variant) {
        this.variant = variant;
        this.actions = motUnitLicenseActions;
        this.model = motUnitUiModel;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 is the only value that reaches the first handler. Any other integer falls
        // through the switch to the second one, so unexpected values do not throw.
        switch (this.variant) {
            case 0: {
                UnitLicenseMOTViewHolder.onBindFirstClick(this.actions, this.model, view);
                return;
            }
        }
        UnitLicenseMOTViewHolder.onBindSecondClick(this.actions, this.model, view);
    }
}
