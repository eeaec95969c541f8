package co.garvelor.business.features.discounts.home.domain.repository

import co.garvelor.business.features.discounts.home.domain.model.UnitDiscountsHomeDomainModel

/**
 * Domain repository interface for getting unit discounts.
 */
interface GetUnitDiscountsRepository {
    /**
     * Gets unit discounts for a specific unit.
     * @param unitId The unit ID.
     * @param dates The dates to get the discounts for.
     * @return The unit discounts home model.
     */
    suspend fun getUnitDiscounts(unitId: Long, dates: List<String>?): UnitDiscountsHomeDomainModel
}
