/*
 * Carries one reservation's id and integer calendar status from JSON and converts them to the
 * domain model, mapping the status code to an enum.
 */
package co.garvelor.business.features.calendar.months.data.remote.model

import androidx.annotation.Keep

import co.garvelor.business.features.calendar.months.domain.model.DayReservationDayUnitCalendarDomainModel
import co.garvelor.business.features.calendar.months.domain.model.ReservationDayUnitTypeDomainModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DayReservationDayUnitCalendarMonthRemoteModel(
    val id: Long,
    @Json(name = "calendar_status")
    val status: Int,
) {
    fun toDomainModel(): DayReservationDayUnitCalendarDomainModel =
        DayReservationDayUnitCalendarDomainModel(
            id = this.id,
            status = when (this.status) {
                // Only codes 2, 3 and 4 have their own constants; any other value, such as 0, 1, 5
                // or -1, falls back to PAST.
                2 -> ReservationDayUnitTypeDomainModel.UPCOMING
                3 -> ReservationDayUnitTypeDomainModel.OUT_OF_GARVELOR
                4 -> ReservationDayUnitTypeDomainModel.PENDING
                else -> ReservationDayUnitTypeDomainModel.PAST
            },
        )
}
