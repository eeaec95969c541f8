/*
 * Updates an existing unit discount. The discount id and the domain body, converted by
 * toRemoteModel, go to the updateUnitDiscount endpoint.
 */
package co.garvelor.business.features.discounts.add.data.remote

import co.garvelor.business.features.discounts.add.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsService
import co.garvelor.business.features.discounts.add.domain.model.AddUpdateRequestBodyDomainModel
import co.garvelor.business.features.discounts.add.domain.repository.UpdateUnitDiscountRepository
import javax.inject.Inject

class UpdateUnitDiscountRepositoryImplementation @Inject constructor(
    private val service: AddEditUnitDiscountsService
) : UpdateUnitDiscountRepository{
    override suspend fun updateDiscount(
        id: Int,
        body: AddUpdateRequestBodyDomainModel
    ) {
        // The id names the target discount, and the body has the same remote shape as when adding.
        // The result is discarded, so callers see only thrown exceptions.
        service.endPoints.updateUnitDiscount(id,body.toRemoteModel())
    }
}
