/*
 * Loads an existing discount's settings by Int id, in the same model that settings lookups return.
 */
package co.garvelor.business.features.discounts.add.domain.repository

import co.garvelor.business.features.discounts.add.domain.model.DiscountSettingsDomainModel

interface GetDiscountDetailsRepository {
    suspend fun getDetails(id: Int): DiscountSettingsDomainModel
}
