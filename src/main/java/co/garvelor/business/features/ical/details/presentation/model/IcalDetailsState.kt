/*
 * Represents the screen as loading, showing loaded details, after a completed sync, or failed with
 * its cause.
 */
package co.garvelor.business.features.ical.details.presentation.model

sealed class IcalDetailsState {
    class SuccessState(val response: IcalDetailsUiModel) : IcalDetailsState()
    data object LoadingState : IcalDetailsState()
    data object SyncSuccessState : IcalDetailsState()
    class ErrorState(val throwable: Throwable) : IcalDetailsState()
}
