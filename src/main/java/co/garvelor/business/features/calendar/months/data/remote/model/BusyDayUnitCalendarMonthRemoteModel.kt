/*
 * Holds one busy span read from the JSON keys start_date and end_date and converts it into the
 * domain model.
 */
package co.garvelor.business.features.calendar.months.data.remote.model

import androidx.annotation.Keep

import co.garvelor.business.features.calendar.months.domain.model.BusyDayUnitCalendarMonthDomainModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BusyDayUnitCalendarMonthRemoteModel(
    @Json(name = "start_date")
    val startDate: String,
    @Json(name = "end_date")
    val endDate: String,
) {
    /**
     * Copies both strings as they are, so no date parsing or validation happens here.
     */
    fun toDomainModel(): BusyDayUnitCalendarMonthDomainModel =
        BusyDayUnitCalendarMonthDomainModel(
            startDate = this.startDate,
            endDate = this.endDate,
        )
}
