/*
 * Implements the settings use case by calling the injected repository once per invocation inside
 * runCatching. Any thrown Throwable becomes a failed Result, and a success carries the
 * repository's model unchanged.
 */
package co.garvelor.business.features.calendar.months.domain.usecase.settings

import co.garvelor.business.features.calendar.months.domain.model.UnitCalendarSettingsDomainModel
import co.garvelor.business.features.calendar.months.domain.repository.GetUnitCalendarSettingsRepository

import javax.inject.Inject

class GetUnitCalendarSettingsUseCaseImplementation @Inject constructor(
    val repository: GetUnitCalendarSettingsRepository,
) : GetUnitCalendarSettingsUseCase {

    override suspend operator fun invoke(unitId: Long): Result<UnitCalendarSettingsDomainModel> {
        return runCatching {
            repository.getUnitCalendarSettings(unitId)
        }
    }
}
