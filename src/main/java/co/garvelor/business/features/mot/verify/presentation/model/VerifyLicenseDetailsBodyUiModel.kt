/*
 * Holds license verification request data: unit, license id and company flag are required; other
 * fields default to null.
 */
package co.garvelor.business.features.mot.verify.presentation.model

data class VerifyLicenseDetailsBodyUiModel(
    val unitId: Long,
    val licenseId: String,
    val isCompany: Boolean,
    val identityId: String? = null,
    val financialNumber: String? = null,
    val startDate: String? = null,
    val motFile: LicensePDFDetailsUiModel? = null,
)
