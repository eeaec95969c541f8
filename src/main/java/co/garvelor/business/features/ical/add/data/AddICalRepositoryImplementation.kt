/*
 * Sends a new unit iCal sync to the server as a JSON POST. Any 4xx reply becomes an ApiException
 * carrying the status code and, when the error body parses, its message. Other failures, such as
 * network errors, propagate as thrown.
 */
package co.garvelor.business.features.ical.add.data

import co.garvelor.business.core.network.api.data.ApiException
import co.garvelor.business.core.network.api.data.ResponseError
import co.garvelor.business.features.ical.add.data.mapper.toRemoteModel
import co.garvelor.business.features.ical.add.domain.model.AddUnitICalBodyDomainModel
import co.garvelor.business.features.ical.add.domain.repository.AddICalRepository
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import javax.inject.Inject
import javax.inject.Named

class AddICalRepositoryImplementation @Inject constructor(
    @Named("PricingAppHttpClient")
    private val httpClient: HttpClient,
    private val gson: Gson,
) : AddICalRepository {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun addICal(body: AddUnitICalBodyDomainModel) {
        try {
            httpClient.request("api/v1/ical-sync") {
                method = HttpMethod.Post
                contentType(ContentType.Application.Json)
                // The domain model is mapped to its remote form here, so callers only pass the
                // domain type.
                setBody(body.toRemoteModel())
            }
        } catch (e: ClientRequestException) {
            throw ApiException(
                e.response.status.value,
                try {
                    val bodyContent = e.response.bodyAsText()
                    val bodyJson = gson.fromJson(bodyContent, ResponseError::class.java)
                    // An empty body makes Gson return null, so the safe call gives a null message
                    // instead of throwing.
                    bodyJson?.message
                } catch (ex: JsonSyntaxException) {
                    // A non-JSON error body also gives a null message while the status code is
                    // kept.
                    null
                },
            )
        }
    }
}
