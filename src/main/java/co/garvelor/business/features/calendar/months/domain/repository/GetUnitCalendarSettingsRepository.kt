/*
 * Declares the suspending source of a unit's calendar settings, looked up by unit id.
 */
package co.garvelor.business.features.calendar.months.domain.repository

import co.garvelor.business.features.calendar.months.domain.model.UnitCalendarSettingsDomainModel

interface GetUnitCalendarSettingsRepository {
    suspend fun getUnitCalendarSettings(unitId: Long): UnitCalendarSettingsDomainModel
}
