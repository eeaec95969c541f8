/*
 * Declares a suspending call that sends a unit pricing body for update, with no result.
 */
package co.garvelor.business.features.pricing.home.domain.repository

import co.garvelor.business.features.pricing.home.domain.model.UpdatePricingUnitBodyDomainModel

interface UpdateUnitPricingRepository {
    suspend fun updatePrices(body: UpdatePricingUnitBodyDomainModel)
}
