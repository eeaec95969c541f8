/*
 * Declares the contract a data source implements to load one unit's yearly calendar, given a unit
 * id and a month count.
 */
package co.garvelor.business.features.calendar.year.domain.repository

import co.garvelor.business.features.calendar.year.domain.model.UnitYearlyCalendarDomainModel

interface GetUnitYearCalendarRepository {
    suspend fun getUnitYearCalendarDetails(
        unitId: Long,
        numberOfMonths: Int
    ): UnitYearlyCalendarDomainModel
}
