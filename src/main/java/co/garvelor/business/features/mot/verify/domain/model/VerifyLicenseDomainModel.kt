/*
 * Outcome of a verification: a success flag, plus an optional message and end date.
 */
package co.garvelor.business.features.mot.verify.domain.model

data class VerifyLicenseDomainModel(
    val success: Boolean,
    val message: String?,
    val endDate: String?
)
