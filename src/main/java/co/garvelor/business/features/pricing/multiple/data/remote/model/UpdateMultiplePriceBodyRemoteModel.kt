/*
 * Request body pairing one unit id with a map from string keys to integer values, written as
 * unit_id and dates.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateMultiplePriceBodyRemoteModel(
  @Json(name = "unit_id") val unitId:Long,
  @Json(name = "dates") val dates: Map<String, Int>
)
