/*
 * Loads discount settings for one unit over a list of dates from the remote service. It unwraps
 * the response's data and maps it into a DiscountSettingsDomainModel.
 */
package co.garvelor.business.features.discounts.add.data.remote

import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsService
import co.garvelor.business.features.discounts.add.domain.model.DiscountSettingsDomainModel
import co.garvelor.business.features.discounts.add.domain.repository.GetDiscountSettingsRepository
import javax.inject.Inject

class GetDiscountsSettingsRepositoryImplementation @Inject constructor(
    private val service: AddEditUnitDiscountsService
): GetDiscountSettingsRepository {
    override suspend fun getSettings(
        unitId: Long,
        dates: List<String>
    ): DiscountSettingsDomainModel {
        // The whole date list goes in a single request. A null response throws
        // NullPointerException at the assertion.
        return service.endPoints.getSelectedDatesDiscountSettings(unitId,dates)!!.data.toDomainModel()

    }
}
