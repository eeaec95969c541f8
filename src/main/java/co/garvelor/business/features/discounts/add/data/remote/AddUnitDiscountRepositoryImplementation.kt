/*
 * Sends a new unit discount to the remote service. The domain request body is converted with
 * toRemoteModel and passed to the addUnitDiscount endpoint through the service's endPoints.
 */
package co.garvelor.business.features.discounts.add.data.remote

import co.garvelor.business.features.discounts.add.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsService
import co.garvelor.business.features.discounts.add.domain.model.AddUpdateRequestBodyDomainModel
import co.garvelor.business.features.discounts.add.domain.repository.AddUnitDiscountRepository
import javax.inject.Inject

class AddUnitDiscountRepositoryImplementation @Inject constructor(
    private val service: AddEditUnitDiscountsService
)  : AddUnitDiscountRepository{
    override suspend fun addDiscount(body: AddUpdateRequestBodyDomainModel) {
        // Nothing is returned and nothing is caught, so an exception from the call reaches the
        // suspending caller.
        service.endPoints.addUnitDiscount(body.toRemoteModel())
    }
}
