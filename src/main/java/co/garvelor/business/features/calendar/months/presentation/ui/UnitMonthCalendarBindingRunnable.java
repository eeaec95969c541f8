/*
 * Wraps one of two animation steps of the month calendar fragment as a Runnable tied to the
 * fragment's view binding. Selector 0 runs the month-view step and any other value runs the
 * year-view step. Both steps receive only the stored binding.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import co.garvelor.business.databinding.FragmentUnitMonthCalendarBinding;

public final class UnitMonthCalendarBindingRunnable implements Runnable {
    public final FragmentUnitMonthCalendarBinding binding;
    public final int switching_field;

    public UnitMonthCalendarBindingRunnable(FragmentUnitMonthCalendarBinding fragmentUnitMonthCalendarBinding, int i) {
        this.switching_field = i;
        this.binding = fragmentUnitMonthCalendarBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                UnitMonthCalendarFragment.animateMonthViewIn$lambda$5(this.binding);
                return;
            default:
                UnitMonthCalendarFragment.animateYearViewIn$lambda$7(this.binding);
                return;
        }
    }
}
