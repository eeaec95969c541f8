/*
 * Models the outcome of loading pricing details for a set of selected nights as a closed set of
 * states, so a `when` over them can cover every case without an else branch.
 */
package co.garvelor.business.features.calendar.months.presentation.states

import co.garvelor.business.features.pricing.multiple.presentation.model.MultipleDaysPricingUiModel

sealed class CalendarSelectedNightsDetailsState {
    /**
     * isAvailabilityUpdated defaults to false, so it is true only when whoever builds the state
     * passes it explicitly.
     */
    class SuccessState(
        val response: MultipleDaysPricingUiModel,
        val isAvailabilityUpdated: Boolean = false
    ) : CalendarSelectedNightsDetailsState()

    data object LoadingState : CalendarSelectedNightsDetailsState()

    /**
     * Carries the raw Throwable so observers decide how to present the failure.
     */
    class ErrorState(val throwable: Throwable) : CalendarSelectedNightsDetailsState()
}
