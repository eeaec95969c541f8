package co.garvelor.business.features.pricing.chaletsunits.data.remote

import co.garvelor.business.core.network.api.data.BaseResponseModel
import co.garvelor.business.features.pricing.chaletsunits.data.remote.model.ChaletsUnitsResponseModel
import co.garvelor.business.features.pricing.chaletsunits.domain.model.ChaletsUnitsDomainModel
import co.garvelor.business.features.pricing.chaletsunits.domain.repository.GetChaletsAndUnitsRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetChaletsAndUnitsRepositoryImplementation @Inject constructor(
    @Named("PricingAppHttpClient") private val httpClient: HttpClient
) : GetChaletsAndUnitsRepository {
    /**
     * Suspends the caller and returns the mapped list in the order of the response; an empty data
     * array gives an empty list.
     */
    override suspend fun getChaletsAndUnits(): List<ChaletsUnitsDomainModel> =
        withContext(Dispatchers.IO) {
            val response = httpClient
                .get(
                    urlString = "api/v1/chalets-unit"
                )
            // Only 2xx responses carry a usable body
            if (response.status.value !in 200..299) {
                // The exception carries no message, so callers learn only that the status fell
                // outside 200..299, for example 404 or 500.
                throw IOException()
            }
            response
                .body<BaseResponseModel<List<ChaletsUnitsResponseModel>>>()
                .data
                .map { it.toDomainModel() }
        }
}
