/*
 * Holds the endpoint URLs and parameter names used by the UnitMonthCalendarEndPoints annotations;
 * they must be const to appear inside those annotations.
 */
package co.garvelor.business.features.calendar.months.data.remote.service

import androidx.compose.runtime.internal.StabilityInferred

/**
 * All urls needed in the unit month calendar remote service.
 */
@StabilityInferred(parameters = 1)
object UnitMonthCalendarURLS {
    const val QUERY_PARAM_UNIT_ID = "unit_id"
    const val QUERY_PARAM_UNIT_ID_KEY = "{$QUERY_PARAM_UNIT_ID}"
    const val QUERY_PARAM_YEAR_MONTH = "year_month"

    /**
     * For unit 42, the path segment becomes calendar/42/monthly.
     */
    const val GET_UNIT_CALENDAR_MONTH_DETAILS =
        "https://api.example/pricing/api/v1/calendar/$QUERY_PARAM_UNIT_ID_KEY/monthly"

    const val GET_UNIT_CALENDAR_SETTINGS = "https://api.example/pricing/api/v1/unit-calender"
}
