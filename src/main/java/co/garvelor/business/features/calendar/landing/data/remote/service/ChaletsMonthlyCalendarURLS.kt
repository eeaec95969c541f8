/*
 * Holds the compile-time URL constants for the chalet calendar request, built by appending the
 * endpoint path to a base address.
 */
package co.garvelor.business.features.calendar.landing.data.remote.service

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object ChaletsMonthlyCalendarURLS {
    const val BASE_DEV_URL = "https://msapi.example/pricing/"

    const val GET_CHALET_CALENDAR = BASE_DEV_URL + "api/v1/chalet-calender"
}
