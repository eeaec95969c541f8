package co.garvelor.business.features.pricing.home.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only unit_id is required when reading; each day price may be null or absent.
 */
@JsonClass(generateAdapter = true)
@Keep
data class UpdatePricingUnitBodyRemoteModel(
    @Json(name = "unit_id") val unitId: Long,
    @Json(name = "sat") val saturdayPrice: Int?,
    @Json(name = "mid") val midDaysPrice: Int?,
    @Json(name = "thu") val thursday: Int?,
    @Json(name = "fri") val fridayPrice: Int?
)
