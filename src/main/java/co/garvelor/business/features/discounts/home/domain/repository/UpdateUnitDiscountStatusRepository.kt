/*
 * Declares a suspending call that sends one unit discount status change body and returns nothing.
 */
package co.garvelor.business.features.discounts.home.domain.repository

import co.garvelor.business.features.discounts.home.domain.model.UpdateUnitDiscountStatusBodyDomainModel

interface UpdateUnitDiscountStatusRepository {
    suspend fun updateDiscountStatus(
        body: UpdateUnitDiscountStatusBodyDomainModel
    )
}
