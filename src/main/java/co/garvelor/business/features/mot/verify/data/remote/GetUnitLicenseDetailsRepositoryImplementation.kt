/*
 * Fetches license details for a unit id through the injected service's endPoints. It converts the
 * response to the domain model, so callers of the repository interface never handle the remote
 * type.
 */
package co.garvelor.business.features.mot.verify.data.remote

import co.garvelor.business.features.mot.verify.data.remote.service.LicenseDetailsService
import co.garvelor.business.features.mot.verify.domain.model.UnitLicenseDetailsDomainModel
import co.garvelor.business.features.mot.verify.domain.repository.GetUnitLicenseDetailsRepository

import javax.inject.Inject

class GetUnitLicenseDetailsRepositoryImplementation @Inject constructor(
    private val service: LicenseDetailsService
) : GetUnitLicenseDetailsRepository {
    /**
     * The id is passed through unchanged, and any exception from the endpoint call reaches the
     * caller uncaught.
     */
    override suspend fun getLicenseDetails(id: Long): UnitLicenseDetailsDomainModel = service.endPoints.getLicenseDetails(id).toDomainModel()

}
