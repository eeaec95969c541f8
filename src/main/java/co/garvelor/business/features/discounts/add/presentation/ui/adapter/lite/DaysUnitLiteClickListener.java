/*
 * Forwards a click on a lite days-unit calendar item to one of four static handlers on
 * DaysUnitLiteCalendarViewHolder, chosen by the variant fixed at construction. Each handler
 * receives the same DaysUnitCalendarLiteActions instance together with the clicked View, which
 * lets one listener class serve several clickable views of the view holder.
 */
package co.garvelor.business.features.discounts.add.presentation.ui.adapter.lite;

import android.view.View;

import co.garvelor.business.features.discounts.add.presentation.ui.adapter.lite.DaysUnitCalendarLiteActions;
import co.garvelor.business.features.discounts.add.presentation.ui.adapter.lite.DaysUnitLiteCalendarViewHolder;

public final class DaysUnitLiteClickListener implements View.OnClickListener {
    // Selects which view holder click handler this listener forwards to.
    public final int variant;
    public final DaysUnitCalendarLiteActions actions;

    public DaysUnitLiteClickListener(DaysUnitCalendarLiteActions daysUnitCalendarLiteActions, int variant) {
        this.variant = variant;
        this.actions = daysUnitCalendarLiteActions;
    }

    @Override
    public final void onClick(View view) {
        // The mapping does not follow handler order: 0 goes to the fourth handler, 1 to the second
        // and 2 to the first, and every other value, such as 3 or -1, reaches the third.
        switch (this.variant) {
            case 0: {
                DaysUnitLiteCalendarViewHolder.onBindFourthClick(this.actions, view);
                break;
            }
            case 1: {
                DaysUnitLiteCalendarViewHolder.onBindSecondClick(this.actions, view);
                break;
            }
            case 2: {
                DaysUnitLiteCalendarViewHolder.onBindFirstClick(this.actions, view);
                break;
            }
            default: {
                DaysUnitLiteCalendarViewHolder.onBindThirdClick(this.actions, view);
            }
        }
    }
}
