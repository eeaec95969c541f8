/*
 * Holds one parsed calendar day and maps it to the domain model, turning the integer is_today into
 * a Boolean.
 */
package co.garvelor.business.features.calendar.year.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.calendar.year.domain.model.UnitYearlyDayDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UnitYearlyDayRemoteModel(
    val date: String,
    val status: Int,
    @Json(name = "is_today") val isToday: Int,
    @Json(name = "is_season") val isSeason: Boolean,
) {
    /**
     * Only exactly 1 counts as today; 0, 2 or -1 all map to false.
     */
    fun toDomainModel() = UnitYearlyDayDomainModel(
        date = date,
        status = status,
        isToday = isToday == 1,
        isSeason = isSeason
    )
}
