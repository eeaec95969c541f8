/*
 * Holds display fields for one unit's licence, where status is the only field that cannot be null.
 */
package co.garvelor.business.features.mot.list.presentation.model

data class MOTUnitDetailsUiModel(
    val startDate: String?,
    val endDate: String?,
    val isCompany: Boolean?,
    val licenseId: String?,
    val commercialNumber: String?,
    val identityId: String?,
    val status: String
)
