/*
 * Lists the outcomes a delete-iCal request can report: a loading toggle, a failure with its cause,
 * or success.
 */
package co.garvelor.business.features.ical.delete.presentation.model

/**
 * Delete unit's ical states
 */
sealed class DeleteUnitIcalState {
    class LoadingState(val isLoading: Boolean) : DeleteUnitIcalState()
    class ErrorState(val throwable: Throwable) : DeleteUnitIcalState()
    data object SuccessState : DeleteUnitIcalState()
}
