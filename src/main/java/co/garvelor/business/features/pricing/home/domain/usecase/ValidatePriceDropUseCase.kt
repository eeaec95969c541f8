/*
 * Runs the price-drop validation through the repository inside a suspending invoke, turning thrown
 * exceptions into a failed Result.
 */
package co.garvelor.business.features.pricing.home.domain.usecase

import co.garvelor.business.features.pricing.home.domain.model.ValidatePricingBodyDomainModel
import co.garvelor.business.features.pricing.home.domain.model.ValidatePricingDomainModel
import co.garvelor.business.features.pricing.home.domain.repository.ValidateUnitPricingRepository
import javax.inject.Inject

class ValidatePriceDropUseCase @Inject constructor(
    val repository: ValidateUnitPricingRepository
) {
    suspend operator fun invoke(body: ValidatePricingBodyDomainModel): Result<ValidatePricingDomainModel?> {
        // A successful Result can still hold null when the repository returns no model, so callers
        // must check for both a failure and null.
        return runCatching {
            repository.validatePriceDrop(body)
        }
    }
}
