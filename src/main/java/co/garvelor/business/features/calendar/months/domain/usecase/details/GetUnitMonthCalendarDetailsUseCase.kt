/*
 * Defines the callable entry for month calendar details, which reports success or failure as a
 * Result instead of throwing.
 */
package co.garvelor.business.features.calendar.months.domain.usecase.details

import co.garvelor.business.features.calendar.months.domain.model.UnitMonthDetailsCalendarDomainModel

interface GetUnitMonthCalendarDetailsUseCase {

    suspend operator fun invoke(
        unitId: Long,
        currentDate: String,
    ): Result<UnitMonthDetailsCalendarDomainModel>

}
