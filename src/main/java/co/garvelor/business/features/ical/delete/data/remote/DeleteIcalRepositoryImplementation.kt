/*
 * Deletes an iCal sync entry by sending an HTTP DELETE through the named Ktor client.
 */
package co.garvelor.business.features.ical.delete.data.remote

import co.garvelor.business.features.ical.delete.data.remote.service.DeleteICalURL
import co.garvelor.business.features.ical.delete.domain.repository.DeleteICalRepository

import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

import javax.inject.Inject
import javax.inject.Named

class DeleteIcalRepositoryImplementation @Inject constructor(
    @Named("PricingAppHttpClient") private val httpClient: HttpClient
) : DeleteICalRepository {

    override suspend fun delete(id:Long){
        // The id is appended as a path segment: id 42 gives "api/v1/ical-sync/42".
        val url = DeleteICalURL.DELETE_ICAL_URL + "/" + id
        // The response is not read; the call returns once the request completes.
        httpClient.request {
            method = HttpMethod.Delete
            url(url)
        }
    }
}
