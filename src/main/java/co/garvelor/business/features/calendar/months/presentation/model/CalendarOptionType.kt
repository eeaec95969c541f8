/*
 * Lists three calendar options as plain constants with no attached data or behaviour.
 */
package co.garvelor.business.features.calendar.months.presentation.model

enum class CalendarOptionType {
    PRICING_DISCOUNTS, CALENDAR_SYNC, YEARLY_CALENDAR_VIEW
}
