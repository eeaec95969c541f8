package co.garvelor.business.features.discounts.home.domain.usecase

import co.garvelor.business.features.discounts.home.domain.repository.GetUnitDiscountsRepository
import javax.inject.Inject

/**
 * A use case that returns the unit discounts.
 *
 * @property repository The repository of the unit discounts.
 * @constructor Creates a use case that returns the unit discounts.
 */
class GetUnitDiscountsUseCase @Inject constructor(
    val repository: GetUnitDiscountsRepository
) {
    /**
     * Invokes the use case.
     *
     * @param unitId The ID of the unit.
     * @param dates The dates of the discount.
     * @return The result of getting the unit discounts.
     */
    suspend operator fun invoke(
        unitId: Long,
        dates: List<String>? = null
    ) = runCatching {
        // Any exception from the repository becomes a failed Result instead of propagating. A null
        // dates list is passed through unchanged, and null is the default.
        return@runCatching repository.getUnitDiscounts(unitId, dates)
    }

}
