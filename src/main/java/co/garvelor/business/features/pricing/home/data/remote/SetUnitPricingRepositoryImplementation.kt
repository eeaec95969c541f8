/*
 * Sends a unit's pricing to the remote setUnitPricingHome endpoint after converting the domain
 * body with toRemoteModel.
 */
package co.garvelor.business.features.pricing.home.data.remote

import co.garvelor.business.features.pricing.home.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.pricing.home.data.remote.service.UnitPricingService
import co.garvelor.business.features.pricing.home.domain.model.UpdatePricingUnitBodyDomainModel
import co.garvelor.business.features.pricing.home.domain.repository.SetUnitPricingRepository

import javax.inject.Inject

class SetUnitPricingRepositoryImplementation @Inject constructor(
    private val service: UnitPricingService
) : SetUnitPricingRepository {

    /**
     * Any response is discarded and nothing is caught here, so a failed call reaches the caller
     * only as an exception.
     */
    override suspend fun setPricing(body: UpdatePricingUnitBodyDomainModel) {
        service.endPoints.setUnitPricingHome(body.toRemoteModel())
    }
}
