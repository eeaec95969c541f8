package co.garvelor.business.features.pricing.home.presentation.model

/**
 * Success has no payload, so it is a single shared object.
 */
sealed class UpdateObvaTiaState{
    class ErrorState(val throwable: Throwable):UpdateObvaTiaState()
    class LoadingState(val isLoading: Boolean):UpdateObvaTiaState()
    data object SuccessState: UpdateObvaTiaState()
}
