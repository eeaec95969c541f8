/*
 * Wraps the repository call in runCatching, so callers get a Result that holds Unit on success or
 * the thrown exception on failure.
 */
package co.garvelor.business.features.discounts.delete.domain.usecase

import co.garvelor.business.features.discounts.delete.domain.repository.DeleteUnitDiscountRepository
import javax.inject.Inject

class DeleteUnitDiscountUseCase @Inject constructor(val repository: DeleteUnitDiscountRepository) {
    suspend operator fun invoke(discountId: Int) = runCatching {
        repository.deleteDiscount(discountId)
    }
}
