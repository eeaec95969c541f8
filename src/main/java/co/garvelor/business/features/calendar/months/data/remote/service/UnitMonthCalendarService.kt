package co.garvelor.business.features.calendar.months.data.remote.service

/**
 * An Interface for the units month calendar feature remote service.
 */
interface UnitMonthCalendarService {
    /**
     * The end points that offered from this service.
     */
    val endPoints: UnitMonthCalendarEndPoints
}
