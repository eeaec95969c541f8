/*
 * Pushes a unit price update by mapping the domain body with toRemoteModel and calling
 * updateUnitPricingHome.
 */
package co.garvelor.business.features.pricing.home.data.remote

import co.garvelor.business.features.pricing.home.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.pricing.home.data.remote.service.UnitPricingService
import co.garvelor.business.features.pricing.home.domain.model.UpdatePricingUnitBodyDomainModel
import co.garvelor.business.features.pricing.home.domain.repository.UpdateUnitPricingRepository

import javax.inject.Inject

class UpdateUnitPricingRepositoryImplementation @Inject constructor(
    private val service: UnitPricingService
) : UpdateUnitPricingRepository {

    /**
     * Takes the same body type as SetUnitPricingRepositoryImplementation but hits a different
     * endpoint; the response is dropped and errors propagate uncaught.
     */
    override suspend fun updatePrices(body: UpdatePricingUnitBodyDomainModel) {
        service.endPoints.updateUnitPricingHome(body.toRemoteModel())
    }
}
