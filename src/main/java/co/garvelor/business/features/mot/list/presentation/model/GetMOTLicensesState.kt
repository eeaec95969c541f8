/*
 * Models the screen's load outcome as one of three states: loading with a flag, an error carrying
 * its throwable, or success with valid and invalid chalet lists.
 */
package co.garvelor.business.features.mot.list.presentation.model

sealed class GetMOTLicensesState {
    class SuccessState(
        val selectedLicenseTypeModel: SelectedLicenseTypeModel,
        val isHaveTwoLicenseTypes:Boolean,
        val validLicenses: List<MOTChaletUiModel>,
        val inValidLicenses: List<MOTChaletUiModel>
    ) : GetMOTLicensesState()

    class LoadingState(val loading: Boolean) : GetMOTLicensesState()
    class ErrorState(val throwable: Throwable) : GetMOTLicensesState()
}
