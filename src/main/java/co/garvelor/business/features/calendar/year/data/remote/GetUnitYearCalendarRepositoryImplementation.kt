/*
 * Fetches one unit's calendar for a requested number of months from the remote service. It returns
 * the response's data converted into the domain model. The call suspends, and any failure in the
 * service call reaches the caller unchanged.
 */
package co.garvelor.business.features.calendar.year.data.remote

import co.garvelor.business.features.calendar.year.data.remote.service.UnitYearlyCalendarService
import co.garvelor.business.features.calendar.year.domain.model.UnitYearlyCalendarDomainModel
import co.garvelor.business.features.calendar.year.domain.repository.GetUnitYearCalendarRepository
import javax.inject.Inject

class GetUnitYearCalendarRepositoryImplementation
    @Inject
    constructor(
        private val service: UnitYearlyCalendarService,
    ) : GetUnitYearCalendarRepository {
        override suspend fun getUnitYearCalendarDetails(
            unitId: Long,
            numberOfMonths: Int,
        ): UnitYearlyCalendarDomainModel {
            return service.endPoints.getUnitYearlyCalendar(
                unitId, numberOfMonths
            )!!.data.toDomainModel()
        }
    }
