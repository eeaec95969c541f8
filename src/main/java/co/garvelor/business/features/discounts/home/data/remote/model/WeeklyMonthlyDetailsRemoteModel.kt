/*
 * Decoded weekly or monthly summary block, copied unchanged into the domain model. id, percent and
 * status are nullable, while SumPrice must be a non-null number and is read into averagePrice.
 */
package co.garvelor.business.features.discounts.home.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.discounts.home.domain.model.WeeklyMonthlyDetailsDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WeeklyMonthlyDetailsRemoteModel(
    val id: Int?,
    val percent: Int?,
    val status: Int?,
    @Json(name = "SumPrice") val averagePrice: Double,
) {
    fun toDomainModel(): WeeklyMonthlyDetailsDomainModel {
        return WeeklyMonthlyDetailsDomainModel(
            id = id,
            percent = percent,
            status = status,
            averagePrice = averagePrice,
        )
    }
}
