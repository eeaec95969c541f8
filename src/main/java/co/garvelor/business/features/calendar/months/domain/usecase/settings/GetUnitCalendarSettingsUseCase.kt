/*
 * Defines the callable entry for a unit's calendar settings, returning a Result rather than
 * throwing.
 */
package co.garvelor.business.features.calendar.months.domain.usecase.settings

import co.garvelor.business.features.calendar.months.domain.model.UnitCalendarSettingsDomainModel

interface GetUnitCalendarSettingsUseCase {

    suspend operator fun invoke(
        unitId: Long,
    ): Result<UnitCalendarSettingsDomainModel>

}
