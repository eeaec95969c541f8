package co.garvelor.business.features.pricing.chaletsunits.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.pricing.chaletsunits.domain.model.ChaletsUnitsDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@JsonClass(generateAdapter = true)
@Serializable
data class ChaletsUnitsResponseModel(
    val id: Long,
    val title: String,
    @Json(name = "min_price") @SerialName("min_price") val minPrice: Int,
    @Json(name = "current_date") @SerialName("current_date") val currentDate: String,
    val units: List<ChaletUnitRemoteModel>
) {
    fun toDomainModel(): ChaletsUnitsDomainModel {
        return ChaletsUnitsDomainModel(
            id = id,
            title = title,
            minPrice = minPrice,
            currentDate = currentDate,
            units = units.map {
                // The units keep their order, because map builds the new list in the same sequence
                // as the source.
                it.toDomainModel()
            }
        )
    }
}
