/*
 * Declares a suspending call that submits a unit pricing body and returns nothing.
 */
package co.garvelor.business.features.pricing.home.domain.repository

import co.garvelor.business.features.pricing.home.domain.model.UpdatePricingUnitBodyDomainModel

interface SetUnitPricingRepository {
    suspend fun setPricing(body: UpdatePricingUnitBodyDomainModel)
}
