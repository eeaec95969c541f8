/*
 * License details attached to a unit; every field except status is nullable, and isCompany is an
 * Int rather than a Boolean.
 */
package co.garvelor.business.features.mot.list.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class MOTUnitDetailsDomainModel(
    val startDate: String?,
    val endDate: String?,
    val isCompany: Int?,
    val licenseId: String?,
    val commercialNumber: String?,
    val identityId: String?,
    val status: String
)
