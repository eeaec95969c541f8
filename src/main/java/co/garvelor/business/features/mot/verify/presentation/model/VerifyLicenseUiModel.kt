/*
 * Holds a verification outcome: success flag plus nullable message and end date.
 */
package co.garvelor.business.features.mot.verify.presentation.model

data class VerifyLicenseUiModel(
    val success: Boolean,
    val message: String?,
    val endDate: String?
)
