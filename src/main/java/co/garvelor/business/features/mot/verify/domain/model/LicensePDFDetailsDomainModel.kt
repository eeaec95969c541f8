/*
 * Details of an uploaded license PDF; size is a non-null Long, and every other field may be null.
 */
package co.garvelor.business.features.mot.verify.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class LicensePDFDetailsDomainModel(
    val path: String?,
    val baseUrl: String?,
    val type: String?,
    val size: Long,
    val name: String?
)
