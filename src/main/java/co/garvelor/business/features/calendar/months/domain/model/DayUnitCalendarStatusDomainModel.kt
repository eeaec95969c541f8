/*
 * Lists the two states a calendar day can have: inactive or available.
 */
package co.garvelor.business.features.calendar.months.domain.model

enum class DayUnitCalendarStatusDomainModel {
    INACTIVE,
    AVAILABLE
}
