/*
 * Routes a click on a chalet unit pricing item to one of two static handlers on
 * ChaletUnitsPricingViewHolder. Each call hands over the stored ChaletUnitsPricingActions, the
 * ChaletUnitPricingUiModel given at construction and the clicked View. All three fields are final,
 * so a listener stays bound to one model for its whole life.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.units;

import android.view.View;

import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletUnitPricingUiModel;
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.units.ChaletUnitsPricingActions;
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.units.ChaletUnitsPricingViewHolder;

public final class ChaletUnitsPricingClickListener implements View.OnClickListener {
    // Selects which view holder click handler this listener forwards to.
    public final int variant;
    public final ChaletUnitsPricingActions actions;
    public final ChaletUnitPricingUiModel model;

    public ChaletUnitsPricingClickListener(ChaletUnitsPricingActions chaletUnitsPricingActions, ChaletUnitPricingUiModel chaletUnitPricingUiModel, int variant) {
        this.variant = variant;
        this.actions = chaletUnitsPricingActions;
        this.model = chaletUnitPricingUiModel;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 returns from the switch after the first handler. For 1, 7 or -1, control leaves
        // the switch and reaches the second handler.
        switch (this.variant) {
            case 0: {
                ChaletUnitsPricingViewHolder.onBindFirstClick(this.actions, this.model, view);
                return;
            }
        }
        ChaletUnitsPricingViewHolder.onBindSecondClick(this.actions, this.model, view);
    }
}
