package co.garvelor.business.features.calendar.landing.data.remote.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.features.calendar.landing.domain.model.ChaletMonthlyCalendarDomainModel

import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
@Keep
data class ChaletMonthlyCalendarRemoteModel(
    val id: Long,
    val title: String,
    val units: List<UnitMonthlyCalendarRemoteModel>
) {
    fun toDomainModel(): ChaletMonthlyCalendarDomainModel {
        return ChaletMonthlyCalendarDomainModel(
            id = id,
            title = title,
            units = units.map { it.toDomainModel() }
        )
    }
}
