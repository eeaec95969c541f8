/*
 * Loads a unit's pricing through the repository and wraps the outcome in a Result. Any exception
 * thrown during the load reaches callers as a failure value, not as a throw.
 */
package co.garvelor.business.features.pricing.home.domain.usecase

import co.garvelor.business.features.pricing.home.domain.model.UnitPricingDomainModel
import co.garvelor.business.features.pricing.home.domain.repository.GetUnitPricingRepository
import javax.inject.Inject

class GetUnitPricingUseCase @Inject constructor(
    val repository: GetUnitPricingRepository
) {
    suspend operator fun invoke(unitId: Long): Result<List<UnitPricingDomainModel>?> {
        return runCatching {
            repository.getUnitPricing(unitId)
        }
    }
}
