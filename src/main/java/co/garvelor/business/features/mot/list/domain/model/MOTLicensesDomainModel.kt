/*
 * Result of the license lookup, holding chalets in two lists of the same model: valid and invalid.
 */
package co.garvelor.business.features.mot.list.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MOTLicensesDomainModel(
    val validLicenses: List<MOTChaletDomainModel>,
    val inValidLicenses: List<MOTChaletDomainModel>
)
