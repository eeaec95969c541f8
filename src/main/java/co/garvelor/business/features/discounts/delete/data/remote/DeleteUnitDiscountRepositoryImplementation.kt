/*
 * Implements the delete repository by passing the discount id straight to the Retrofit DELETE
 * call; it returns nothing and lets any network or HTTP exception reach the caller.
 */
package co.garvelor.business.features.discounts.delete.data.remote

import co.garvelor.business.features.discounts.delete.data.remote.service.DeleteUnitDiscountService
import co.garvelor.business.features.discounts.delete.domain.repository.DeleteUnitDiscountRepository
import javax.inject.Inject

class DeleteUnitDiscountRepositoryImplementation @Inject constructor(private val service: DeleteUnitDiscountService) :
    DeleteUnitDiscountRepository {
    override suspend fun deleteDiscount(discountId: Int) {
        service.endPoints.deleteDiscount(discountId)
    }
}
