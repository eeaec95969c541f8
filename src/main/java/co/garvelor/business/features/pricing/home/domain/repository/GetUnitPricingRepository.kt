/*
 * Contract for loading a unit's pricing list; an implementation may return null.
 */
package co.garvelor.business.features.pricing.home.domain.repository

import co.garvelor.business.features.pricing.home.domain.model.UnitPricingDomainModel

interface GetUnitPricingRepository {
    suspend fun getUnitPricing(unitId: Long): List<UnitPricingDomainModel>?
}
