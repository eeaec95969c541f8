package co.garvelor.business.features.calendar.months.presentation.ui;

import android.view.View;

/**
 * Routes click events from the month calendar screen to one of three fragment handlers, chosen by
 * the integer given at construction. It passes along both the stored fragment and the View that
 * was clicked.
 */
public final class UnitMonthCalendarClickListener implements View.OnClickListener {
    public final UnitMonthCalendarFragment fragment;
    public final int switching_field;

    public UnitMonthCalendarClickListener(UnitMonthCalendarFragment unitMonthCalendarFragment, int i) {
        this.switching_field = i;
        this.fragment = unitMonthCalendarFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                UnitMonthCalendarFragment.setupHeaderNavigation$lambda$22$lambda$17(this.fragment, view);
                return;
            case 1:
                UnitMonthCalendarFragment.setupPreviousMonthButton$lambda$32(this.fragment, view);
                return;
            // Every value other than 0 and 1 selects the next-month handler, so an unexpected
            // selector acts as a next-month click.
            default:
                UnitMonthCalendarFragment.setupNextMonthButton$lambda$36(this.fragment, view);
                return;
        }
    }
}
