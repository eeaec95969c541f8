/*
 * Domain entity for one chalet and the units it contains; address is nullable, so it can be
 * absent.
 */
package co.garvelor.business.features.mot.list.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MOTChaletDomainModel(
    val id: Long,
    val title: String,
    val isAlaoula: Boolean,
    val units: List<MOTUnitDomainModel>,
    val address: String?
)
