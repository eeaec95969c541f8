/*
 * Wraps the multi-day price update so that a thrown exception surfaces as a failed Result instead
 * of propagating.
 */
package co.garvelor.business.features.pricing.multiple.domain.usecase

import co.garvelor.business.features.pricing.multiple.domain.model.UpdateMultiplePriceBodyDomainModel
import co.garvelor.business.features.pricing.multiple.domain.repository.UpdateMultipleDaysPriceRepository
import javax.inject.Inject

class UpdateMultipleDaysPriceUseCase @Inject constructor(
    val repository: UpdateMultipleDaysPriceRepository,
) {
    /**
     * Success carries Unit, and the body is forwarded to updatePrice as given.
     */
    suspend operator fun invoke(body: UpdateMultiplePriceBodyDomainModel): Result<Unit> =
        runCatching { repository.updatePrice(body) }
}
