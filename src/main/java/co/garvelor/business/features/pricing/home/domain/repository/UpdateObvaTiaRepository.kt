package co.garvelor.business.features.pricing.home.domain.repository

import co.garvelor.business.features.pricing.home.domain.model.UpdatePricingUnitBodyDomainModel

/**
 * Errors are reported by throwing; UpdateObvaTiaUseCase turns them into a Result.
 */
interface UpdateObvaTiaRepository {
    suspend fun updatePrices(body: UpdatePricingUnitBodyDomainModel)
}
