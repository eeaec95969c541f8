/*
 * Implements the yearly calendar use case by forwarding both arguments to the injected repository
 * and wrapping the outcome in a Result.
 */
package co.garvelor.business.features.calendar.year.domain.usecase

import co.garvelor.business.features.calendar.year.domain.model.UnitYearlyCalendarDomainModel
import co.garvelor.business.features.calendar.year.domain.repository.GetUnitYearCalendarRepository

import javax.inject.Inject

class GetUnitYearlyCalendarUseCaseImplementation @Inject constructor(
    val repository: GetUnitYearCalendarRepository
) : GetUnitYearlyCalendarUseCase {
    /**
     * A model returned by the repository becomes Result.success, and any Throwable it throws
     * becomes Result.failure, so callers never see the exception.
     */
    override suspend fun invoke(
        unitId: Long,
        numberOfMonths: Int
    ): Result<UnitYearlyCalendarDomainModel> =
        kotlin.runCatching { repository.getUnitYearCalendarDetails(unitId, numberOfMonths) }
}
