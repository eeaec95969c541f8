/*
 * Maps one reservation entry from the calendar JSON into its domain model. It renames check_in and
 * check_out to start and end dates and turns the integer calendar_status into an enum value.
 */
package co.garvelor.business.features.calendar.months.data.remote.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.features.calendar.months.domain.model.ReservationDayUnitCalendarDomainModel
import co.garvelor.business.features.calendar.months.domain.model.ReservationDayUnitTypeDomainModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The calendar_status codes are 1 past, 2 upcoming, 3 out of garvelor and 4 pending. check_in,
 * check_out and client_name are required strings and are passed through unparsed.
 */
@Keep
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class ReservationDayUnitCalendarMonthRemoteModel(
    val id: Long,
    @Json(name = "check_in")
    val startDate: String,
    @Json(name = "check_out")
    val endDate: String,
    @Json(name = "client_name")
    val clientName: String,
    @Json(name = "calendar_status")
    val status: Int,
) {

    /**
     * Codes 1 to 4 map one to one. Any other value, for example 0 or 5, falls back to PAST, so an
     * unknown status looks the same as a real past reservation.
     */
    fun toDomainModel(): ReservationDayUnitCalendarDomainModel =
        ReservationDayUnitCalendarDomainModel(
            id = id,
            startDate = startDate,
            endDate = endDate,
            clientName = clientName,
            status = when (status) {
                1 -> {
                    ReservationDayUnitTypeDomainModel.PAST
                }
                2 -> {
                    ReservationDayUnitTypeDomainModel.UPCOMING
                }
                3 -> {
                    ReservationDayUnitTypeDomainModel.OUT_OF_GARVELOR
                }
                4 -> {
                    ReservationDayUnitTypeDomainModel.PENDING
                }
                else -> {
                    ReservationDayUnitTypeDomainModel.PAST
                }
            }
        )

}
