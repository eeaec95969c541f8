/*
 * Wraps one of two bottom-sheet calls on the view model as a no-argument Kotlin function, chosen
 * by kind each time invoke runs; kind 0 hides the sheet.
 */
package co.garvelor.business.features.calendar.months.presentation.viewmodel;

import kotlin.jvm.functions.Function0;

public final class UnitMonthCalendarViewModelInvoker implements Function0 {
    public final int kind;
    public final UnitMonthCalendarViewModel viewModel;

    public UnitMonthCalendarViewModelInvoker(UnitMonthCalendarViewModel unitMonthCalendarViewModel, int i) {
        this.kind = i;
        this.viewModel = unitMonthCalendarViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UnitMonthCalendarViewModel.postHideBottomSheet(this.viewModel);
            // Every kind other than 0 shows the sheet, so 1 and any other value behave the same.
            default:
                return UnitMonthCalendarViewModel.postShowBottomSheet(this.viewModel);
        }
    }
}
