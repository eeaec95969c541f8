package co.garvelor.business.features.calendar.landing.data.remote.service

/**
 * Interface represents Rest full service for calendar landing dashboard
 */
interface ChaletsMonthlyCalendarService {
    /**
     * Callers reach the calendar endpoints through this property.
     */
    val endPoints :ChaletsMonthlyCalendarEndPoints
}
