/*
 * Carries a season's title, color and border color from JSON, where the border color arrives as
 * border_color, and converts them to the domain model with each string copied unchanged.
 */
package co.garvelor.business.features.calendar.months.data.remote.model

import androidx.annotation.Keep

import co.garvelor.business.features.calendar.months.domain.model.DaySeasonUnitCalendarMonthDomainModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DaySeasonUnitCalendarMonthRemoteModel (
    val title: String,
    val color: String,
    @Json(name = "border_color")
    val borderColor: String,
) {
    fun toDomainModel(): DaySeasonUnitCalendarMonthDomainModel =
        DaySeasonUnitCalendarMonthDomainModel(
            title = this.title,
            color = this.color,
            borderColor = this.borderColor,
        )
}
