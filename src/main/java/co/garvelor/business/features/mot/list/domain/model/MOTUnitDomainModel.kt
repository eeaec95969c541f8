/*
 * One unit inside a chalet, pairing its image, title and code with the nested license details in
 * mot.
 */
package co.garvelor.business.features.mot.list.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class MOTUnitDomainModel(
    val id: Long,
    val image: String,
    val title: String,
    val code: String,
    val mot: MOTUnitDetailsDomainModel
)
