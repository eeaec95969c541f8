/*
 * Three states for loading licence details: a loading flag, a failure carrying its throwable, or a
 * loaded result.
 */
package co.garvelor.business.features.mot.verify.presentation.model

sealed class UnitLicenseDetailsState {
    class LoadingState(val loading: Boolean) : UnitLicenseDetailsState()
    class ErrorState(val throwable: Throwable) : UnitLicenseDetailsState()
    class SuccessState(val result: LicenseDetailsUiModel) : UnitLicenseDetailsState()
}
