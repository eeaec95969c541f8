/*
 * Request body for verifying a unit's license; every nullable field, including the attached PDF
 * details, may be left null.
 */
package co.garvelor.business.features.mot.verify.domain.model

data class VerifyLicenseDetailsBodyDomainModel(
    val unitId: Long,
    val isCompany: Boolean,
    val licenseId: String,
    val identityId: String?,
    val financialNumber: String?,
    val startDate: String?,
    val motFile: LicensePDFDetailsDomainModel?
)
