/*
 * Asks the server to sync all iCal data for one unit by POSTing with no body to a route ending in
 * the unit id, such as api/v1/ical-sync/sync-all/7 for unit 7.
 */
package co.garvelor.business.features.ical.details.data.remote

import co.garvelor.business.features.ical.details.domain.repository.SyncUnitIcalRepository

import io.ktor.client.HttpClient
import io.ktor.client.request.post

import javax.inject.Inject
import javax.inject.Named

class SyncUnitIcalRepositoryImplementation @Inject constructor(
    @param:Named(
        "PricingAppHttpClient"
    ) private val httpClient: HttpClient
) : SyncUnitIcalRepository {

    override suspend fun sync(unitId: Long) {
        val route = "api/v1/ical-sync/sync-all/".plus(unitId)
        httpClient.post(route)
    }
}
