/*
 * Fetches a unit's calendar settings through the remote month-calendar service and converts the
 * response to the domain model.
 */
package co.garvelor.business.features.calendar.months.data.remote

import co.garvelor.business.features.calendar.months.data.remote.service.UnitMonthCalendarService
import co.garvelor.business.features.calendar.months.domain.model.UnitCalendarSettingsDomainModel
import co.garvelor.business.features.calendar.months.domain.repository.GetUnitCalendarSettingsRepository
import javax.inject.Inject

class GetUnitCalendarSettingsRepositoryImplementation @Inject constructor(
    private val service: UnitMonthCalendarService
) : GetUnitCalendarSettingsRepository {
    override suspend fun getUnitCalendarSettings(unitId: Long): UnitCalendarSettingsDomainModel {
        // Failures from the endpoint are not caught here and reach the caller. Only the response's
        // data is mapped.
        return service.endPoints.getUnitCalendarSettings(unitId).data.toDomainModel()
    }
}
