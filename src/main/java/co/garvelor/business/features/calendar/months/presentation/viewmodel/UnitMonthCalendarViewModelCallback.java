/*
 * Wraps one of six deferred view-model calls as a no-argument Kotlin function. The constructor
 * stores the view model, a single argument and a kind number. Later, invoke picks the matching
 * static handler by kind and passes it the view model plus the argument, cast to the type that
 * handler expects.
 */
package co.garvelor.business.features.calendar.months.presentation.viewmodel;

import co.garvelor.business.features.calendar.months.presentation.states.CalendarSelectedNightsDetailsState;
import co.garvelor.business.features.calendar.months.presentation.states.UnitMonthCalendarDetailsState;
import co.garvelor.business.features.calendar.months.presentation.states.UnitMonthCalendarSettingsState;
import co.garvelor.business.features.calendar.months.presentation.states.UnitYearlyCalendarState;
import co.garvelor.business.features.calendar.months.presentation.states.UpdateMultipleDaysPriceState;

import kotlin.jvm.functions.Function0;

public final class UnitMonthCalendarViewModelCallback implements Function0 {
    public final int kind;
    public final UnitMonthCalendarViewModel viewModel;
    /**
     * Held as Object so one class can carry any of the six state or error types; the cast in
     * invoke must match kind, or invoke throws ClassCastException.
     */
    public final Object argument;

    public UnitMonthCalendarViewModelCallback(UnitMonthCalendarViewModel unitMonthCalendarViewModel, Object obj, int i) {
        this.kind = i;
        this.viewModel = unitMonthCalendarViewModel;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only branch that goes to the selected-nights helper instead of the
                // view model itself, and it expects a Throwable rather than a state.
                return UnitMonthCalendarViewModel$getSelectedNightsDetails$1.postSelectedNightsError(this.viewModel, (Throwable) this.argument);
            case 1:
                return UnitMonthCalendarViewModel.postCalendarYearlyState(this.viewModel, (UnitYearlyCalendarState) this.argument);
            case 2:
                return UnitMonthCalendarViewModel.postCalendarSettingsState(this.viewModel, (UnitMonthCalendarSettingsState) this.argument);
            case 3:
                return UnitMonthCalendarViewModel.postCalendarDetailsState(this.viewModel, (UnitMonthCalendarDetailsState) this.argument);
            case 4:
                return UnitMonthCalendarViewModel.postUpdateMultipleDaysBottomSheetState(this.viewModel, (UpdateMultipleDaysPriceState) this.argument);
            // Any kind outside 0 to 4 reaches this branch, including negative values and values
            // above 5, and casts the argument to CalendarSelectedNightsDetailsState.
            default:
                return UnitMonthCalendarViewModel.postMultipleDaysBottomSheetState(this.viewModel, (CalendarSelectedNightsDetailsState) this.argument);
        }
    }
}
