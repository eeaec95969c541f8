/*
 * Wraps the update-prices repository call in a suspending invoke that turns any thrown exception
 * into a failed Result.
 */
package co.garvelor.business.features.pricing.home.domain.usecase

import co.garvelor.business.features.pricing.home.domain.model.UpdatePricingUnitBodyDomainModel
import co.garvelor.business.features.pricing.home.domain.repository.UpdateUnitPricingRepository
import javax.inject.Inject

class UpdateUnitPricingUseCase @Inject constructor(
    val repository: UpdateUnitPricingRepository
) {
    suspend operator fun invoke(body: UpdatePricingUnitBodyDomainModel): Result<Unit> {
        // Any exception, including cancellation, becomes Result.failure instead of reaching the
        // caller.
        return runCatching {
            repository.updatePrices(body)
        }
    }
}
