/*
 * Fetches iCal sync details for one unit through the named Ktor client and maps the wrapped
 * response to a domain model. getDetails runs on Dispatchers.IO, builds a relative route from the
 * unit id, and rejects failed statuses before decoding.
 */
package co.garvelor.business.features.ical.details.data.remote

import co.garvelor.business.core.network.api.data.BaseResponseModel
import co.garvelor.business.features.ical.details.data.remote.model.IcalDetailsResponseModel
import co.garvelor.business.features.ical.details.domain.model.IcalDetailsDomainModel
import co.garvelor.business.features.ical.details.domain.repository.GetUnitIcalDetailsRepository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess

import java.io.IOException

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUnitIcalDetailsRepositoryImplementation @Inject constructor(
    @Named("PricingAppHttpClient") private val httpClient: HttpClient
) :

    GetUnitIcalDetailsRepository {

    override suspend fun getDetails(unitId: Long) : IcalDetailsDomainModel =
        withContext(Dispatchers.IO) {
            // For unitId 42 the route is api/v1/ical-sync/ical-info/42.
            val route = "api/v1/ical-sync/ical-info/".plus(unitId)
            val response = httpClient.get(route)
            // A status outside 200..299 ends the call with an IOException that has no message;
            // otherwise the data field is converted.
            if (!response.status.isSuccess()) throw IOException()
            return@withContext response.body<BaseResponseModel<IcalDetailsResponseModel>>().data.toDomainModel()
        }
}
