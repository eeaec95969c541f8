/*
 * Holds one parsed year, made of an integer name and its months, and converts it to the domain
 * model by mapping every month in order.
 */
package co.garvelor.business.features.calendar.year.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.calendar.year.domain.model.UnitYearlyCalendarDetailsDomainModel
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UnitYearlyCalendarRemoteModel(
    val name: Int,
    val months: List<UnitYearlyMonthRemoteModel>,
) {
    fun toDomainModel() = UnitYearlyCalendarDetailsDomainModel(
        name = name,
        months = months.map { it.toDomainModel() },
    )
}
