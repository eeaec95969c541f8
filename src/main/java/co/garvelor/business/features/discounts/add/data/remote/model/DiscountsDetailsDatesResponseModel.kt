/*
 * Pairs a date with a price before discount, both kept as strings. priceBefore is read from the
 * key price_before_discount.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DiscountsDetailsDatesResponseModel(
    val date: String,
    @Json(name = "price_before_discount") val priceBefore: String,
)
