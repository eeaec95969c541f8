/*
 * Adds a discount through the injected repository and reports the outcome as a Result.
 */
package co.garvelor.business.features.discounts.add.domain.usecase

import co.garvelor.business.features.discounts.add.domain.model.AddUpdateRequestBodyDomainModel
import co.garvelor.business.features.discounts.add.domain.repository.AddUnitDiscountRepository
import javax.inject.Inject

class AddUnitDiscountUseCase @Inject constructor(
    val repository: AddUnitDiscountRepository,
) {
    suspend operator fun invoke(body: AddUpdateRequestBodyDomainModel): Result<Unit> {
        // runCatching turns any exception from the repository into Result.failure, so callers read
        // the outcome from the Result instead of catching.
        return kotlin.runCatching {
            repository.addDiscount(body)
        }
    }
}
