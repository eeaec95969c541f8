package co.garvelor.business.features.calendar.landing.data.remote.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.features.calendar.landing.domain.model.ChaletsMonthlyCalendarDomainModel

import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
@Keep
data class ChaletsMonthlyCalendarResponseModel(
    val chalet: List<ChaletMonthlyCalendarRemoteModel>
) {
    /**
     * The JSON key "chalet" holds the whole list. Each entry becomes one domain chalet, in the
     * same order.
     */
    fun toDomainModel(): ChaletsMonthlyCalendarDomainModel {
        return ChaletsMonthlyCalendarDomainModel(
            chalet = chalet.map { it.toDomainModel() }
        )
    }
}
