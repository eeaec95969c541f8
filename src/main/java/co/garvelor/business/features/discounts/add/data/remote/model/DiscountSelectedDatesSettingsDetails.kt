/*
 * Carries the allowed discount percentage range, bound from min_discount_percentage and
 * max_discount_percentage. Both bounds are required non-null integers.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DiscountSelectedDatesSettingsDetails(
    @Json(name = "min_discount_percentage") val minPercentage: Int,
    @Json(name = "max_discount_percentage") val maxPercentage: Int
)
