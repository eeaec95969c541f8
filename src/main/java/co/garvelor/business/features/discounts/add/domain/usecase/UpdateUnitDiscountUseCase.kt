/*
 * Sends changes for one existing discount, chosen by its Int id, through the injected repository.
 */
package co.garvelor.business.features.discounts.add.domain.usecase

import co.garvelor.business.features.discounts.add.domain.model.AddUpdateRequestBodyDomainModel
import co.garvelor.business.features.discounts.add.domain.repository.UpdateUnitDiscountRepository

import javax.inject.Inject

class UpdateUnitDiscountUseCase @Inject constructor(val repository: UpdateUnitDiscountRepository) {

    /**
     * Any exception from updateDiscount becomes a failed Result, and success carries only Unit.
     */
    suspend operator fun invoke(id: Int, body: AddUpdateRequestBodyDomainModel): Result<Unit> = runCatching {
        repository.updateDiscount(id, body)
    }
}
