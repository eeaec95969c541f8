/*
 * Loads a unit's calendar details for one month from the remote service and returns them as a
 * domain model.
 */
package co.garvelor.business.features.calendar.months.data.remote

import co.garvelor.business.features.calendar.months.data.remote.service.UnitMonthCalendarService
import co.garvelor.business.features.calendar.months.domain.model.UnitMonthDetailsCalendarDomainModel
import co.garvelor.business.features.calendar.months.domain.repository.GetUnitMonthCalendarDetailsRepository
import javax.inject.Inject

class GetUnitMonthCalendarDetailsRepositoryImplementation @Inject constructor(
    private val service: UnitMonthCalendarService
) : GetUnitMonthCalendarDetailsRepository {
    override suspend fun getUnitMonthCalendarDetails(
        unitId: Long,
        currentDate: String
    ): UnitMonthDetailsCalendarDomainModel {
        // currentDate is forwarded unchanged, so its format is set by the caller and the endpoint.
        // Errors propagate to the caller uncaught.
        return service.endPoints.getUnitCalendarMonthDetails(unitId, currentDate).data.toDomainModel()
    }
}
