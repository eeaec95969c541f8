/*
 * Dispatches a click to one of three view holders from different features, with variant choosing
 * both the target and the types of the stored actions and model. Because actions and model are
 * held as Object, the constructor accepts any pair, and their types are checked only at click time
 * by the casts in onClick.
 */
package co.garvelor.business.features.mot.list.presentation.ui.adapter.chalets;

import android.view.View;

import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel;
import co.garvelor.business.features.mot.list.presentation.model.MOTChaletUiModel;
import co.garvelor.business.features.mot.list.presentation.ui.adapter.MOTUnitLicenseActions;
import co.garvelor.business.features.mot.list.presentation.ui.adapter.chalets.ChaletsLicensesMOTViewHolder;
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsPricingUiModel;
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.chalets.ChaletsPricingActions;
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.chalets.ChaletsPricingViewHolder;
import co.garvelor.business.features.publishexperience.busy.presentation.ui.adapter.SelectBusyDaysUnitCalendarLiteActions;
import co.garvelor.business.features.publishexperience.busy.presentation.ui.adapter.SelectBusyDaysUnitLiteCalendarViewHolder;

public final class ChaletsCalendarClickListener implements View.OnClickListener {
    // Selects which view holder the actions and model belong to.
    public final int variant;
    /**
     * Held untyped so this one class can carry MOTUnitLicenseActions, ChaletsPricingActions or
     * SelectBusyDaysUnitCalendarLiteActions. The value must match the type that variant selects.
     */
    public final Object actions;
    public final Object model;

    /**
     * The caller must pair variant with matching argument types. For example, variant 1 needs
     * ChaletsPricingActions and ChaletsUnitsPricingUiModel; any other pairing makes the first
     * click throw ClassCastException.
     */
    public ChaletsCalendarClickListener(Object actions, Object model, int variant) {
        this.variant = variant;
        this.actions = actions;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                ChaletsLicensesMOTViewHolder.onBindFirstClick((MOTUnitLicenseActions)this.actions, (MOTChaletUiModel)this.model, view);
                return;
            }
            case 1: {
                ChaletsPricingViewHolder.onBindFirstClick((ChaletsPricingActions)this.actions, (ChaletsUnitsPricingUiModel)this.model, view);
                return;
            }
        }
        // Every variant other than 0 and 1 lands here. For example, 2 or 5 casts to
        // SelectBusyDaysUnitCalendarLiteActions and DayUnitCalendarUiModel.
        SelectBusyDaysUnitLiteCalendarViewHolder.onBindFirstClick((SelectBusyDaysUnitCalendarLiteActions)this.actions, (DayUnitCalendarUiModel)this.model, view);
    }
}
