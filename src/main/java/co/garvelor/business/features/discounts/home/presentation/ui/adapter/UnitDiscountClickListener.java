/*
 * Routes a click on a unit discount item to one of two static handlers on
 * UnitDiscountHomeViewHolder, passing the stored actions, the UnitDiscountUiModel and the clicked
 * View. The model is the one given at construction, so the handler sees that item and not whatever
 * the view is showing later.
 */
package co.garvelor.business.features.discounts.home.presentation.ui.adapter;

import android.view.View;

import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountUiModel;
import co.garvelor.business.features.discounts.home.presentation.ui.adapter.OnUnitDiscountsActions;
import co.garvelor.business.features.discounts.home.presentation.ui.adapter.UnitDiscountHomeViewHolder;

public final class UnitDiscountClickListener implements View.OnClickListener {
    // Selects which view holder click handler this listener forwards to.
    public final int variant;
    public final OnUnitDiscountsActions actions;
    public final UnitDiscountUiModel model;

    public UnitDiscountClickListener(OnUnitDiscountsActions onUnitDiscountsActions, UnitDiscountUiModel unitDiscountUiModel, int variant) {
        this.variant = variant;
        this.actions = onUnitDiscountsActions;
        this.model = unitDiscountUiModel;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 picks the first handler. Every other value, including negatives, leaves the
        // switch and reaches the second handler.
        switch (this.variant) {
            case 0: {
                UnitDiscountHomeViewHolder.onBindFirstClick(this.actions, this.model, view);
                return;
            }
        }
        UnitDiscountHomeViewHolder.onBindSecondClick(this.actions, this.model, view);
    }
}
