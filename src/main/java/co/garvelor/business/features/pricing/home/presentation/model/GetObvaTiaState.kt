package co.garvelor.business.features.pricing.home.presentation.model

/**
 * Loading carries a flag, so one state can signal both start and end.
 */
sealed class GetObvaTiaState {
    class SuccessState(val response: List<ObvaTiaUiModel>) : GetObvaTiaState()
    class ErrorState(val throwable: Throwable) : GetObvaTiaState()
    class LoadingState(val loading: Boolean) : GetObvaTiaState()
}
