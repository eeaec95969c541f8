/*
 * Fetches a unit's pricing entries from the remote service and converts each returned item to the
 * domain model.
 */
package co.garvelor.business.features.pricing.home.data.remote

import co.garvelor.business.features.pricing.home.data.remote.service.UnitPricingService
import co.garvelor.business.features.pricing.home.domain.model.UnitPricingDomainModel
import co.garvelor.business.features.pricing.home.domain.repository.GetUnitPricingRepository

import javax.inject.Inject

class GetUnitPricingRepositoryImplementation @Inject constructor(
    private val service: UnitPricingService
) : GetUnitPricingRepository {

    /**
     * Returns a non-null list, which is empty when the data is empty; exceptions from the call
     * reach the caller unchanged.
     */
    override suspend fun getUnitPricing(unitId: Long): List<UnitPricingDomainModel> =
        service.endPoints.getUnitPricing(unitId).data.map { it.toDomainModel() }
}
