/*
 * Suspending lookup of details for a unit id; failures are thrown, then wrapped by the use case.
 */
package co.garvelor.business.features.ical.details.domain.repository

import co.garvelor.business.features.ical.details.domain.model.IcalDetailsDomainModel

interface GetUnitIcalDetailsRepository {
    suspend fun getDetails(unitId: Long): IcalDetailsDomainModel
}
