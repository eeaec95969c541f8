/*
 * Holds one month of a unit's yearly calendar as read from JSON (its number, Arabic and English
 * names, and its days) and converts it into the domain model.
 */
package co.garvelor.business.features.calendar.year.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.calendar.year.domain.model.UnitYearlyMonthDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UnitYearlyMonthRemoteModel(
    val month: Int,
    @Json(name = "name_ar") val nameAR: String,
    @Json(name = "name_en") val nameEN: String,
    val days: List<UnitYearlyDayRemoteModel>,
) {
    fun toDomainModel(): UnitYearlyMonthDomainModel {
        return UnitYearlyMonthDomainModel(
            month = month,
            nameAR = nameAR,
            nameEN = nameEN,
            days = days.map { it.toDomainModel() },
        )
    }
}
