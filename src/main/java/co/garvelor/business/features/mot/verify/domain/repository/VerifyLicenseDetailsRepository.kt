/*
 * Contract that submits a license verification body and returns the outcome; the matching use case
 * turns anything this throws into a failed Result.
 */
package co.garvelor.business.features.mot.verify.domain.repository

import co.garvelor.business.features.mot.verify.domain.model.VerifyLicenseDetailsBodyDomainModel
import co.garvelor.business.features.mot.verify.domain.model.VerifyLicenseDomainModel

interface VerifyLicenseDetailsRepository {
    /**
     * Verify license details
     */
    suspend fun verifyLicense(body: VerifyLicenseDetailsBodyDomainModel): VerifyLicenseDomainModel
}
