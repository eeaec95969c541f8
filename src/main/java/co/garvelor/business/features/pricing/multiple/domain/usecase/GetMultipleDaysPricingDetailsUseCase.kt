/*
 * Wraps the pricing-details query so that an exception from the repository becomes a failed Result
 * instead of escaping to the caller.
 */
package co.garvelor.business.features.pricing.multiple.domain.usecase

import co.garvelor.business.features.pricing.multiple.domain.model.MultipleDaysPricingDomainModel
import co.garvelor.business.features.pricing.multiple.domain.repository.GetMultiplePricingDaysDetailsRepository
import javax.inject.Inject

class GetMultipleDaysPricingDetailsUseCase @Inject constructor(
    val repository: GetMultiplePricingDaysDetailsRepository,
) {
    /**
     * Both arguments are forwarded as given, and on success the Result holds the repository's
     * model.
     */
    suspend operator fun invoke(
        unitId: Long,
        dates: List<String>,
    ): Result<MultipleDaysPricingDomainModel> =
        runCatching { repository.getMultipleDaysPricingDetails(unitId, dates) }
}
