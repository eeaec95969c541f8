/*
 * Turns four fragment event handlers into Function1 callbacks that each receive a SingleEvent. The
 * selector decides which: 0 for calendar settings, 1 for month details, 2 for discount filters,
 * and any other value for the years event. The fragment is fixed at construction, and the event
 * arrives with each call.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import co.garvelor.business.utils.SingleEvent;

import kotlin.jvm.functions.Function1;

public final class UnitMonthCalendarSingleEventHandler implements Function1 {
    public final UnitMonthCalendarFragment fragment;
    public final int switching_field;

    public UnitMonthCalendarSingleEventHandler(UnitMonthCalendarFragment unitMonthCalendarFragment, int i) {
        this.switching_field = i;
        this.fragment = unitMonthCalendarFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return UnitMonthCalendarFragment.handleCalendarSettingsEvent$lambda$15(this.fragment, (SingleEvent) obj);
            case 1:
                return UnitMonthCalendarFragment.handleCalendarMonthDetailsEvent$lambda$9(this.fragment, (SingleEvent) obj);
            case 2:
                return UnitMonthCalendarFragment.handleFilterDiscountsEvent$lambda$24(this.fragment, (SingleEvent) obj);
            // Reached by 3 and also by any value outside 0 to 2.
            default:
                return UnitMonthCalendarFragment.handleCalendarYearsEvent$lambda$6(this.fragment, (SingleEvent) obj);
        }
    }
}
