/*
 * Carries a calendar's day entries, where items may be null, with a minimum price and a month
 * count.
 */
package co.garvelor.business.features.discounts.add.presentation.model

import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel

data class CalendarMonthLiteUiModel(
    val days: List<DayUnitCalendarUiModel?>,
    val minPrice: Int,
    val numberOfMonths: Int
)
