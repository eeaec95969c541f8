/*
 * Contract for loading a unit's yearly calendar, reporting failure inside a Result instead of as a
 * thrown exception.
 */
package co.garvelor.business.features.calendar.year.domain.usecase

import co.garvelor.business.features.calendar.year.domain.model.UnitYearlyCalendarDomainModel

interface GetUnitYearlyCalendarUseCase {
    suspend operator fun invoke(
        unitId: Long,
        numberOfMonths: Int
    ): Result<UnitYearlyCalendarDomainModel>
}
