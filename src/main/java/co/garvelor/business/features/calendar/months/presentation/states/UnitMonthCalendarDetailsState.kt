/*
 * Describes the states of the unit month calendar screen. SuccessState and
 * ChangeDaysSelectionState both carry a complete month model, so a selection change hands
 * observers the whole model rather than a diff. FlushState carries nothing.
 */
package co.garvelor.business.features.calendar.months.presentation.states

import co.garvelor.business.features.calendar.months.presentation.model.UnitMonthDetailsCalendarUiModel

sealed class UnitMonthCalendarDetailsState {
    class SuccessState(val response: UnitMonthDetailsCalendarUiModel) : UnitMonthCalendarDetailsState()

    /**
     * Carries a Boolean, so one case can signal both the start and the end of loading.
     */
    class LoadingState(val isLoading: Boolean) : UnitMonthCalendarDetailsState()

    /**
     * isBottomSheetExpanded defaults to false unless the sender passes true.
     */
    class ChangeDaysSelectionState(
        val response: UnitMonthDetailsCalendarUiModel,
        val isBottomSheetExpanded: Boolean = false
    ) : UnitMonthCalendarDetailsState()

    class ErrorState(val throwable: Throwable) : UnitMonthCalendarDetailsState()

    data object FlushState : UnitMonthCalendarDetailsState()
}
