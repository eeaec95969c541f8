/*
 * Contract for loading one unit's license details by its numeric id; it suspends, so callers run
 * it inside a coroutine.
 */
package co.garvelor.business.features.mot.verify.domain.repository

import co.garvelor.business.features.mot.verify.domain.model.UnitLicenseDetailsDomainModel

interface GetUnitLicenseDetailsRepository {
    /**
     * Get license details for a unit
     */
    suspend fun getLicenseDetails(id: Long): UnitLicenseDetailsDomainModel
}
