package co.garvelor.business.features.pricing.home.domain.repository

import co.garvelor.business.features.pricing.home.domain.model.UpdatePricingUnitBodyDomainModel

/**
 * Takes the same body type as UpdateObvaTiaRepository but is a separate contract.
 */
interface SetObvaTiaRepository {
    suspend fun setPricing(body: UpdatePricingUnitBodyDomainModel)
}
