/*
 * Holds one day's calendar entry as read from JSON and converts it to the domain model.
 */
package co.garvelor.business.features.calendar.landing.data.remote.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.features.calendar.landing.domain.model.DayMonthlyCalendarDomainModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
@Keep
data class DayMonthlyCalendarRemoteModel(
    val date: String,
    val status: Int,
    @Json(name = "is_today") val isToday: Int
) {
    /**
     * Only an is_today equal to 1 becomes true; 0, 2 or -1 all map to false, while date and status
     * pass through unchanged.
     */
    fun toDomainModel(): DayMonthlyCalendarDomainModel{
        return DayMonthlyCalendarDomainModel(
            date = date,
            status = status,
            isToday = isToday == 1
        )
    }
}
