/*
 * Wraps the status update repository call so that callers receive a Result instead of an
 * exception.
 */
package co.garvelor.business.features.discounts.home.domain.usecase

import co.garvelor.business.features.discounts.home.domain.model.UpdateUnitDiscountStatusBodyDomainModel
import co.garvelor.business.features.discounts.home.domain.repository.UpdateUnitDiscountStatusRepository
import javax.inject.Inject

class UpdateUnitDiscountStatusUseCase @Inject constructor(
    val repository: UpdateUnitDiscountStatusRepository
) {

    suspend operator fun invoke(
        body: UpdateUnitDiscountStatusBodyDomainModel
    ): Result<Unit> = runCatching {
        // Any exception the repository throws becomes a failed Result, and success carries Unit.
        return@runCatching repository.updateDiscountStatus(body)
    }

}
