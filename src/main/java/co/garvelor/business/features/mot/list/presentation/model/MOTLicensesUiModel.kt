/*
 * Pairs the valid and invalid chalet lists from one licence load.
 */
package co.garvelor.business.features.mot.list.presentation.model

data class MOTLicensesUiModel(
    val validLicenses: List<MOTChaletUiModel>,
    val inValidLicenses: List<MOTChaletUiModel>
)
