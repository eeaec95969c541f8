/*
 * Models upload progress as one of three states: a loading flag, a failure's throwable, or the
 * mapped upload result.
 */
package co.garvelor.business.features.mot.verify.presentation.model

sealed class UploadLicenseState {
    class LoadingState(val loading: Boolean) : UploadLicenseState()
    class ErrorState(val throwable: Throwable) : UploadLicenseState()
    class SuccessState(val result: UploadLicensePDFUiModel) : UploadLicenseState()
}
