/*
 * Describes one unit's monthly calendar as it arrives from the network, with the JSON key names
 * mapped by Moshi annotations. It also converts itself into the domain model.
 */
package co.garvelor.business.features.calendar.landing.data.remote.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.features.calendar.landing.domain.model.UnitMonthlyCalendarDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
@StabilityInferred(parameters = 0)
data class UnitMonthlyCalendarRemoteModel(
    @Json(name = "unit_id")
    val unitID : Long ,
    val title : String,
    val days : List<DayMonthlyCalendarRemoteModel>,
    @Json(name = "is_online")
    val isOnline : Boolean
){
    fun toDomainModel() = UnitMonthlyCalendarDomainModel(
        unitID = unitID,
        title = title,
        days = days.map { it.toDomainModel() },
        isOnline = isOnline
    )
}
