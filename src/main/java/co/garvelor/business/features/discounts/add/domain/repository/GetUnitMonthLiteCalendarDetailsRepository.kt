/*
 * Loads a lite monthly calendar for a unit, with the month picked by a date passed as a string.
 */
package co.garvelor.business.features.discounts.add.domain.repository

import co.garvelor.business.features.discounts.add.domain.model.CalendarMonthLiteDomainModel

interface GetUnitMonthLiteCalendarDetailsRepository {
    suspend fun getUnitMonthLiteCalendarDetails(
        unitId: Long,
        currentDate: String
    ): CalendarMonthLiteDomainModel
}
