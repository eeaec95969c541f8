/*
 * Implements the month details use case by passing both arguments to the injected repository
 * inside runCatching. Any Throwable the repository throws, CancellationException included, comes
 * back as a failed Result instead of propagating.
 */
package co.garvelor.business.features.calendar.months.domain.usecase.details

import co.garvelor.business.features.calendar.months.domain.model.UnitMonthDetailsCalendarDomainModel
import co.garvelor.business.features.calendar.months.domain.repository.GetUnitMonthCalendarDetailsRepository

import javax.inject.Inject

class GetUnitMonthCalendarDetailsUseCaseImplementation @Inject constructor(
    val repository: GetUnitMonthCalendarDetailsRepository,
) : GetUnitMonthCalendarDetailsUseCase {

    override suspend fun invoke(
        unitId: Long,
        currentDate: String
    ): Result<UnitMonthDetailsCalendarDomainModel> {
        return runCatching {
            repository.getUnitMonthCalendarDetails(unitId, currentDate)
        }
    }
}
