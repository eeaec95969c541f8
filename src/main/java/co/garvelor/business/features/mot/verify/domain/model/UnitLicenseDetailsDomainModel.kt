/*
 * Describes one unit for the license screens: id, image, title and code are required, while the
 * MOT details and the address may be absent.
 */
package co.garvelor.business.features.mot.verify.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.features.mot.list.domain.model.MOTUnitDetailsDomainModel

@StabilityInferred(parameters = 1)
public data class UnitLicenseDetailsDomainModel(
    val id: Long,
    val image: String,
    val title: String,
    val code: String,
    val mot: MOTUnitDetailsDomainModel?,
    val isAlaoula: Boolean,
    val address: String?
)
