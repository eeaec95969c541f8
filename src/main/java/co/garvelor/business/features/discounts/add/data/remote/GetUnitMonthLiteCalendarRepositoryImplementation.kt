package co.garvelor.business.features.discounts.add.data.remote

import co.garvelor.business.features.discounts.add.data.remote.mapper.toDomainModel
import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsService
import co.garvelor.business.features.discounts.add.domain.model.CalendarMonthLiteDomainModel
import co.garvelor.business.features.discounts.add.domain.repository.GetUnitMonthLiteCalendarDetailsRepository
import javax.inject.Inject

class GetUnitMonthLiteCalendarRepositoryImplementation @Inject constructor
    (private val service: AddEditUnitDiscountsService): GetUnitMonthLiteCalendarDetailsRepository{

    override suspend fun getUnitMonthLiteCalendarDetails(
        unitId: Long,
        currentDate: String
    ): CalendarMonthLiteDomainModel {
        // currentDate is forwarded exactly as given, with no parsing or formatting here. A null
        // response throws NullPointerException at the assertion.
        return service.endPoints.getCalendarMonthLiteDetails(unitId,currentDate)!!.data.toDomainModel()
    }
}
