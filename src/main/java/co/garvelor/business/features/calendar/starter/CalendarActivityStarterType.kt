/*
 * Two constants that tell apart the kinds of calendar activity start.
 */
package co.garvelor.business.features.calendar.starter

enum class CalendarActivityStarterType {
    LANDING,
    UNITS_CHALETS,
}
