/*
 * Declares the suspending source of one unit's month calendar details, keyed by unit id and a date
 * string.
 */
package co.garvelor.business.features.calendar.months.domain.repository

import co.garvelor.business.features.calendar.months.domain.model.UnitMonthDetailsCalendarDomainModel

interface GetUnitMonthCalendarDetailsRepository {

    suspend fun getUnitMonthCalendarDetails(
        unitId: Long,
        currentDate: String,
    ): UnitMonthDetailsCalendarDomainModel

}
