/*
 * Fetches one unit's lite month calendar for a given date string through the injected repository
 * and returns it wrapped in a Result.
 */
package co.garvelor.business.features.discounts.add.domain.usecase

import co.garvelor.business.features.discounts.add.domain.model.CalendarMonthLiteDomainModel
import co.garvelor.business.features.discounts.add.domain.repository.GetUnitMonthLiteCalendarDetailsRepository

import javax.inject.Inject

class GetUnitMonthLiteCalendarDetailsUseCase @Inject constructor(
    val repository: GetUnitMonthLiteCalendarDetailsRepository
) {
    suspend operator fun invoke(unitId: Long, currentDate: String): Result<CalendarMonthLiteDomainModel> {
        // runCatching turns any exception from the repository into a failed Result, so callers
        // check the Result instead of catching.
        return runCatching { repository.getUnitMonthLiteCalendarDetails(unitId, currentDate) }
    }
}
