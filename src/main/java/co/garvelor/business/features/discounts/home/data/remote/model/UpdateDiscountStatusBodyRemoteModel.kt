/*
 * Request body for changing a discount's status; id and unitId are sent under the JSON keys
 * discount_id and unit_id.
 */
package co.garvelor.business.features.discounts.home.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateDiscountStatusBodyRemoteModel(
    @Json(name = "discount_id") val id: Int,
    val status: Int,
    @Json(name = "unit_id") val unitId: Long,
)
