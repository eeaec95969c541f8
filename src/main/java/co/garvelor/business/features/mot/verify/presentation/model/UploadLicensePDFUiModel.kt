/*
 * Upload result: a success flag plus an optional message and PDF details.
 */
package co.garvelor.business.features.mot.verify.presentation.model

data class UploadLicensePDFUiModel(
    val success: Boolean,
    val message: String?,
    val data: LicensePDFDetailsUiModel?
)
