/*
 * Models the three outcomes a deactivation request can show on screen: loading, success, or an
 * error holding the caught throwable.
 */
package co.garvelor.business.features.publishexperience.busy.presentation.model

sealed class DeactivateUnitAvailabilityState {

    data object LoadingState : DeactivateUnitAvailabilityState()

    data object SuccessState : DeactivateUnitAvailabilityState()

    class ErrorState(
        val throwable: Throwable
    ) : DeactivateUnitAvailabilityState()
}
