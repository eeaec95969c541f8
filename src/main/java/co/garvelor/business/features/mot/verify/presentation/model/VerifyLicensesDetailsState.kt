/*
 * A closed set of verification screen states: a loading flag, an error with its throwable, or a
 * success result.
 */
package co.garvelor.business.features.mot.verify.presentation.model

sealed class VerifyLicensesDetailsState {
    class LoadingState(val loading: Boolean) : VerifyLicensesDetailsState()
    class ErrorState(val throwable: Throwable) : VerifyLicensesDetailsState()
    class SuccessState(val result: VerifyLicenseUiModel) : VerifyLicensesDetailsState()
}
