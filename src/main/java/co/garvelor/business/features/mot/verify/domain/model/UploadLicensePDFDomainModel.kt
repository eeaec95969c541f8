/*
 * Result of a PDF upload: a success flag, an optional message and optional file details.
 */
package co.garvelor.business.features.mot.verify.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UploadLicensePDFDomainModel(
    val success: Boolean,
    val message: String?,
    val data: LicensePDFDetailsDomainModel?
)
