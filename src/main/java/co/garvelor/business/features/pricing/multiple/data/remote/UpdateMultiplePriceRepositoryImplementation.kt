/*
 * Saves one price for a unit across several dates by mapping the domain body and sending it to the
 * service.
 */
package co.garvelor.business.features.pricing.multiple.data.remote

import co.garvelor.business.features.pricing.multiple.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingService
import co.garvelor.business.features.pricing.multiple.domain.model.UpdateMultiplePriceBodyDomainModel
import co.garvelor.business.features.pricing.multiple.domain.repository.UpdateMultipleDaysPriceRepository

import javax.inject.Inject

class UpdateMultiplePriceRepositoryImplementation @Inject constructor(private val service: MultipleDaysPricingService) : UpdateMultipleDaysPriceRepository {
    /**
     * The mapper expands the single price into a date-to-price map before the call, and the
     * response is ignored.
     */
    override suspend fun updatePrice(body: UpdateMultiplePriceBodyDomainModel) {
        service.endPoints.updateMultiplePrice(body.toRemoteModel())
    }
}
