/*
 * Updates an existing iCal sync with a JSON PUT addressed by the body's icalId. It translates
 * errors the same way as the add path: 4xx replies become an ApiException with the status and any
 * parsed message. Other errors propagate as thrown.
 */
package co.garvelor.business.features.ical.add.data

import co.garvelor.business.core.network.api.data.ApiException
import co.garvelor.business.core.network.api.data.ResponseError
import co.garvelor.business.features.ical.add.data.mapper.toRemoteModel
import co.garvelor.business.features.ical.add.domain.model.EditUnitICalBodyDomainModel
import co.garvelor.business.features.ical.add.domain.repository.EditICalRepository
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

class EditICalRepositoryImplementation @Inject constructor(
    @Named("PricingAppHttpClient")
    private val httpClient: HttpClient,
    private val gson: Gson,
) : EditICalRepository {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun editICal(body: EditUnitICalBodyDomainModel) {
        try {
            // The id goes into the path as it is, so an icalId of 42 targets api/v1/ical-sync/42.
            httpClient.request("api/v1/ical-sync/${body.icalId}") {
                method = HttpMethod.Put
                contentType(ContentType.Application.Json)
                // The body is mapped by toRemoteModel before serialization, while the path carries
                // the id separately.
                setBody(body.toRemoteModel())
            }
        } catch (e: ClientRequestException) {
            // A 404 whose JSON body has message "y" would become ApiException(404, "y").
            throw ApiException(
                e.response.status.value,
                try {
                    val bodyContent = e.response.bodyAsText()
                    val bodyJson = gson.fromJson(bodyContent, ResponseError::class.java)
                    // An empty body parses to null here, so the message is null and the status
                    // code is still reported.
                    bodyJson?.message
                } catch (ex: JsonSyntaxException) {
                    // Malformed JSON is swallowed, so a bad error body never hides the original
                    // status.
                    null
                },
            )
        }
    }
}
