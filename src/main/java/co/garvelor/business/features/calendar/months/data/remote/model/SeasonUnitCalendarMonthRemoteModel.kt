/*
 * Holds one season entry of a calendar month as read from JSON, mapping snake_case keys to
 * camelCase properties, and converts it to the domain model.
 */
package co.garvelor.business.features.calendar.months.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.calendar.months.domain.model.SeasonUnitCalendarMonthDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SeasonUnitCalendarMonthRemoteModel(
    val title: String,
    val color: String,
    @Json(name = "border_color") val borderColor: String,
    @Json(name = "start_date") val startDate: String,
    @Json(name = "end_date") val endDate: String,
    @Json(name = "active_dates") val activeDates: List<String>?
){

    /**
     * A missing or null active_dates becomes an empty list. The other five values are passed by
     * position, so their order must match the domain constructor.
     */
    fun toDomainModel() : SeasonUnitCalendarMonthDomainModel {
        return SeasonUnitCalendarMonthDomainModel(
            title,color,borderColor,startDate,endDate,activeDates ?: listOf()
        )
    }

}
