/*
 * Holds the endpoint address and the query parameter names, which must match the server's exactly,
 * including their differing case styles.
 */
package co.garvelor.business.features.calendar.year.data.remote.service

object UnitYearlyCalendarURLS {

    const val GET_UNIT_YEARLY_CALENDAR = "https://msapi.booking.example/pricing/api/v1/unit-year-calender"


    const val QUERY_PARAM_UNIT_ID = "unit_id"
    const val QUERY_PARAM_NUMBER_OF_MONTHS = "NumberOfMonths"

}
