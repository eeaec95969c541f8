/*
 * Describes the JSON body for adding a discount, mapping snake_case keys through Moshi names;
 * status, discount_type and period_type default to 1, 1 and 0 when not given.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AddDiscountRequestBodyRemoteModel(
    val title: String,
    @Json(name = "unit_id") val unitId: Long,
    @Json(name = "discount_value") val percent: Int,
    @Json(name = "custom_dates") val dates: List<String>,
    val status: Int = 1,
    @Json(name = "discount_type") val discountType: Int = 1,
    @Json(name = "period_type") val periodType: Int = 0
)
