/*
 * Wraps the response's list of years and converts it to the domain model by mapping each year in
 * order through its own conversion.
 */
package co.garvelor.business.features.calendar.year.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.calendar.year.domain.model.UnitYearlyCalendarDomainModel
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UnitYearlyCalendarResponseModel(
    val years: List<UnitYearlyCalendarRemoteModel>,
) {
    fun toDomainModel() = UnitYearlyCalendarDomainModel(
        years = years.map { it.toDomainModel() },
    )
}
