/*
 * Implements the calendar use case by passing the call to the injected repository and wrapping its
 * outcome in a Result.
 */
package co.garvelor.business.features.calendar.landing.domain.usecase

import co.garvelor.business.features.calendar.landing.domain.model.ChaletsMonthlyCalendarDomainModel
import co.garvelor.business.features.calendar.landing.domain.repository.GetChaletsMonthlyCalendarRepository

import javax.inject.Inject

class GetChaletsMonthlyCalendarUseCaseImplementation @Inject constructor(
    val repository: GetChaletsMonthlyCalendarRepository
) : GetChaletsMonthlyCalendarUseCase {
    override suspend fun invoke(): Result<ChaletsMonthlyCalendarDomainModel> {
        // Any exception from the repository call becomes Result.failure, so callers inspect the
        // Result instead of catching.
        return runCatching {
            repository.getChaletsMonthlyCalendar()
        }
    }
}
