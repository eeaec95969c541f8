/*
 * Sends a license verification request. The domain body is mapped to its request model by the
 * toRemoteModel extension, passed to the service's endPoints, and the reply is converted to the
 * domain verify model.
 */
package co.garvelor.business.features.mot.verify.data.remote

import co.garvelor.business.features.mot.verify.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.mot.verify.data.remote.service.LicenseDetailsService
import co.garvelor.business.features.mot.verify.domain.model.VerifyLicenseDetailsBodyDomainModel
import co.garvelor.business.features.mot.verify.domain.model.VerifyLicenseDomainModel
import co.garvelor.business.features.mot.verify.domain.repository.VerifyLicenseDetailsRepository

import javax.inject.Inject

class VerifyLicenseRepositoryImplementation @Inject constructor(
    private val service: LicenseDetailsService
) : VerifyLicenseDetailsRepository {
    /**
     * Mapping has to come before the call because the endpoint takes the request model, not the
     * domain body. Errors from the call are not caught here.
     */
    override suspend fun verifyLicense(body: VerifyLicenseDetailsBodyDomainModel): VerifyLicenseDomainModel = service.endPoints.verifyLicense(body.toRemoteModel()).toDomainModel()
}
