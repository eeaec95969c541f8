/*
 * Sends a discount status change to the remote service. The domain body is converted with
 * toRemoteModel before the call, and the endpoint's return value is discarded.
 */
package co.garvelor.business.features.discounts.home.data.remote

import co.garvelor.business.features.discounts.home.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.discounts.home.data.remote.service.UnitDiscountsService
import co.garvelor.business.features.discounts.home.domain.model.UpdateUnitDiscountStatusBodyDomainModel
import co.garvelor.business.features.discounts.home.domain.repository.UpdateUnitDiscountStatusRepository

import javax.inject.Inject

class UpdateUnitDiscountStatusRepositoryImplementation @Inject constructor(
    private val service: UnitDiscountsService
) : UpdateUnitDiscountStatusRepository {
    /**
     * There is no catch, so a failing request throws to whoever called this.
     */
    override suspend fun updateDiscountStatus(body: UpdateUnitDiscountStatusBodyDomainModel) {
        service.endPoints.updateDiscountStatus(body.toRemoteModel())
    }
}
