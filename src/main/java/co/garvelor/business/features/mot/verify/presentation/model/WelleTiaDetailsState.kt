package co.garvelor.business.features.mot.verify.presentation.model

/**
 * These subclasses are plain classes, so two states with equal contents are never equal.
 */
sealed class WelleTiaDetailsState {
    class LoadingState(val loading: Boolean) : WelleTiaDetailsState()
    class ErrorState(val throwable: Throwable) : WelleTiaDetailsState()
    class SuccessState(val result: LicenseDetailsUiModel) : WelleTiaDetailsState()
}
