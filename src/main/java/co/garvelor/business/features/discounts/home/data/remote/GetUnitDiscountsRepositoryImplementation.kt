package co.garvelor.business.features.discounts.home.data.remote

import co.garvelor.business.features.discounts.home.data.remote.service.UnitDiscountsService
import co.garvelor.business.features.discounts.home.domain.model.UnitDiscountsHomeDomainModel
import co.garvelor.business.features.discounts.home.domain.repository.GetUnitDiscountsRepository

import javax.inject.Inject

class GetUnitDiscountsRepositoryImplementation @Inject constructor(private val service: UnitDiscountsService) : GetUnitDiscountsRepository {
    /**
     * A null dates list is passed on unchanged. Only the response's data field is mapped to the
     * domain model.
     */
    override suspend fun getUnitDiscounts(unitId: Long, dates: List<String>?): UnitDiscountsHomeDomainModel {
        return service.endPoints.getUnitDiscountsHome(unitId, dates).data.toDomainModel()
    }
}
