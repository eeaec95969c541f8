/*
 * Fetches one discount's settings by id from the remote service and maps the response's data field
 * into a DiscountSettingsDomainModel.
 */
package co.garvelor.business.features.discounts.add.data.remote

import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsService
import co.garvelor.business.features.discounts.add.domain.model.DiscountSettingsDomainModel
import co.garvelor.business.features.discounts.add.domain.repository.GetDiscountDetailsRepository
import javax.inject.Inject

class GetDiscountDetailsRepositoryImplementation @Inject constructor(
    private val service: AddEditUnitDiscountsService
)  : GetDiscountDetailsRepository {
    override suspend fun getDetails(id: Int): DiscountSettingsDomainModel {
        // The non-null assertion makes a null response throw NullPointerException before data is
        // read.
        return service.endPoints.getDiscountDetails(id)!!.data.toDomainModel()
    }
}
