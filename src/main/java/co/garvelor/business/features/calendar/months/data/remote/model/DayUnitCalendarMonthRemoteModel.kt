package co.garvelor.business.features.calendar.months.data.remote.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.features.calendar.months.domain.model.DayReservationDayUnitCalendarDomainModel
import co.garvelor.business.features.calendar.months.domain.model.DaySeasonUnitCalendarMonthDomainModel
import co.garvelor.business.features.calendar.months.domain.model.DayUnitCalendarMonthDomainModel
import co.garvelor.business.features.calendar.months.domain.model.DayUnitCalendarStatusDomainModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class DayUnitCalendarMonthRemoteModel(
    val id: Long?,
    val date: String,
    @Json(name = "day_status")
    val status: Int,
    @Json(name = "is_today")
    val isToday: Int,
    val price: String?,
    @Json(name = "is_busy")
    val isBusy: Int,
    @Json(name = "has_discount")
    val isHasDiscount: Int,
    @Json(name = "in_season")
    val inSeason: Int,
    @Json(name = "has_reservation")
    val hasReservation: Int,

    val season:  DaySeasonUnitCalendarMonthRemoteModel?,
    val reservation:  DayReservationDayUnitCalendarMonthRemoteModel?,
) {

    /**
     * Flags are true only for exactly 1, so a value such as 2 reads as false. id and date are
     * copied unchanged.
     */
    fun toDomainModel(): DayUnitCalendarMonthDomainModel =
        DayUnitCalendarMonthDomainModel(
            id = id,
            date = date,
            status = when(status) {
                // Only code 1 gives AVAILABLE. Code 0 and any other code, for example 2 or -1, all
                // end up INACTIVE, so the domain model cannot tell an unknown status from an
                // inactive day.
                1 -> {
                    DayUnitCalendarStatusDomainModel.AVAILABLE
                }
                0 -> {
                     DayUnitCalendarStatusDomainModel.INACTIVE
                }
                else -> {
                    DayUnitCalendarStatusDomainModel.INACTIVE
                }
            },
            isToday = isToday == 1,
            price = price ?: "",
            isBusy = isBusy == 1,
            hasDiscount = isHasDiscount == 1,
            inSeason = inSeason == 1,
            hasReservation = hasReservation == 1,
            season = season?.toDomainModel(),
            reservation = reservation?.toDomainModel()
        )
}
