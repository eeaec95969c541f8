/*
 * Fetches an existing discount's settings by id through the injected repository, wrapped in a
 * Result.
 */
package co.garvelor.business.features.discounts.add.domain.usecase

import co.garvelor.business.features.discounts.add.domain.model.DiscountSettingsDomainModel
import co.garvelor.business.features.discounts.add.domain.repository.GetDiscountDetailsRepository
import javax.inject.Inject

class GetDiscountDetailsUseCase @Inject constructor(
    val repository: GetDiscountDetailsRepository,
) {
    suspend operator fun invoke(discountId: Int): Result<DiscountSettingsDomainModel> {
        // A thrown repository error becomes Result.failure; on success the settings model is
        // returned unchanged inside Result.success.
        return kotlin.runCatching {
            repository.getDetails(discountId)
        }
    }
}
