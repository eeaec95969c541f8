/*
 * Lets callers reach the calendar endpoints without depending on how they are built.
 */
package co.garvelor.business.features.calendar.year.data.remote.service

interface UnitYearlyCalendarService {
    val endPoints: UnitYearlyCalendarEndPoints
}
