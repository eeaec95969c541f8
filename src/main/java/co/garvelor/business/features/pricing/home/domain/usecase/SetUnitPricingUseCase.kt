/*
 * Wraps the set-pricing repository call in a suspending invoke that turns any thrown exception
 * into a failed Result.
 */
package co.garvelor.business.features.pricing.home.domain.usecase

import co.garvelor.business.features.pricing.home.domain.model.UpdatePricingUnitBodyDomainModel
import co.garvelor.business.features.pricing.home.domain.repository.SetUnitPricingRepository
import javax.inject.Inject

class SetUnitPricingUseCase @Inject constructor(
    val repository: SetUnitPricingRepository
) {
    suspend operator fun invoke(body: UpdatePricingUnitBodyDomainModel): Result<Unit> {
        // runCatching also catches cancellation; success carries only Unit.
        return runCatching {
            repository.setPricing(body)
        }
    }
}
