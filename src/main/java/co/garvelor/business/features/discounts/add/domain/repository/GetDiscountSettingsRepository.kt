/*
 * Fetches discount settings for one unit and a list of date strings as one combined model.
 */
package co.garvelor.business.features.discounts.add.domain.repository

import co.garvelor.business.features.discounts.add.domain.model.DiscountSettingsDomainModel

interface GetDiscountSettingsRepository {
    suspend fun getSettings(unitId: Long, dates: List<String>): DiscountSettingsDomainModel
}
