/*
 * Screen states for the monthly calendar: loading, failure with its throwable, or success.
 */
package co.garvelor.business.features.calendar.landing.presentation.model

sealed class ChaletsMonthlyCalendarState {
    /**
     * Holds the unfiltered and filtered lists together with the online filter flag.
     */
    class SuccessState(
        val originalList: ChaletsMonthlyCalendarUiModel,
        val isOnlineFilter: Boolean,
        val filteredList: ChaletsMonthlyCalendarUiModel
    ) : ChaletsMonthlyCalendarState()

    class ErrorState(val throwable: Throwable) : ChaletsMonthlyCalendarState()
    data object LoadingState : ChaletsMonthlyCalendarState()
}
