/*
 * Holds the request body in the shape Moshi serializes, with @Json giving the wire names unit_id,
 * discount_reference and discount_value, while status keeps its own name.
 */
package co.garvelor.business.features.discounts.weeklymonthly.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WeeklyMonthlyRequestBodyRemoteModel(
    @Json(name = "unit_id")
    val unitId: Long,
    @Json(name = "discount_reference")
    var discountReference: Int,
    var status: Int,
    @Json(name = "discount_value")
    var percentage: Int,
)
