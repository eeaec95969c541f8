package co.garvelor.business.features.calendar.months.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.calendar.months.domain.model.UnitMonthDetailsCalendarDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UnitMonthDetailsCalendarResponseModel(
    val days: List<DayUnitCalendarMonthRemoteModel>,
    @Json(name = "busy_days")
    val busyDays: List<BusyDayUnitCalendarMonthRemoteModel>,
    @Json(name = "reservation_days")
    val reservationDays: List<ReservationDayUnitCalendarMonthRemoteModel>,
    val seasons: List<SeasonUnitCalendarMonthRemoteModel>,
) {
    /**
     * Each map keeps element order and list size, and an empty list maps to an empty list.
     */
    fun toDomainModel(): UnitMonthDetailsCalendarDomainModel {
        return UnitMonthDetailsCalendarDomainModel(
            days = days.map { it.toDomainModel() },
            busyDays = busyDays.map { it.toDomainModel() },
            reservationDays = reservationDays.map { it.toDomainModel() },
            seasons = seasons.map { it.toDomainModel() }
        )
    }
}
