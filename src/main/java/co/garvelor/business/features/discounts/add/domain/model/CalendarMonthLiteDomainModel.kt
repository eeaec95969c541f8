/*
 * Holds a month's calendar days together with a minimum price and a month count.
 */
package co.garvelor.business.features.discounts.add.domain.model

import co.garvelor.business.features.calendar.months.domain.model.DayUnitCalendarMonthDomainModel

data class CalendarMonthLiteDomainModel(
    val days: List<DayUnitCalendarMonthDomainModel>,
    val minPrice: Int,
    val numberOfMonths: Int
)
