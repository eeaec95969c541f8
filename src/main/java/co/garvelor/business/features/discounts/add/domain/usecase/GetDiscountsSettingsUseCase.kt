/*
 * Requests discount settings for a unit and its chosen dates from the injected repository, wrapped
 * in a Result.
 */
package co.garvelor.business.features.discounts.add.domain.usecase

import co.garvelor.business.features.discounts.add.domain.model.DiscountSettingsDomainModel
import co.garvelor.business.features.discounts.add.domain.repository.GetDiscountSettingsRepository
import javax.inject.Inject

class GetDiscountsSettingsUseCase @Inject constructor(
    val repository: GetDiscountSettingsRepository,
) {
    suspend operator fun invoke(
        unitId: Long,
        dates: List<String>,
    ): Result<DiscountSettingsDomainModel> {
        // unitId and dates pass to the repository as given; any exception becomes Result.failure
        // rather than reaching the caller.
        return kotlin.runCatching {
            repository.getSettings(unitId, dates)
        }
    }
}
