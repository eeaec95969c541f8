/*
 * Exposes three no-argument fragment helpers as Function0 suppliers that return the helper's
 * result. Selector 0 leads to the previous-month action, 1 to the next-month action, and any other
 * value to back-press handling. The captured UnitMonthCalendarFragment is the only input.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import kotlin.jvm.functions.Function0;

public final class UnitMonthCalendarSupplier implements Function0 {
    public final UnitMonthCalendarFragment fragment;
    public final int switching_field;

    public UnitMonthCalendarSupplier(UnitMonthCalendarFragment unitMonthCalendarFragment, int i) {
        this.switching_field = i;
        this.fragment = unitMonthCalendarFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return UnitMonthCalendarFragment.setupPreviousMonthButton$lambda$32$lambda$30(this.fragment);
            case 1:
                return UnitMonthCalendarFragment.setupNextMonthButton$lambda$36$lambda$34(this.fragment);
            default:
                return UnitMonthCalendarFragment.setupOnBackPressedHandling$lambda$47(this.fragment);
        }
    }
}
