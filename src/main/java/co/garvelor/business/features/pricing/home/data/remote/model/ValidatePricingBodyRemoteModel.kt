/*
 * Network body for validating a price change on one unit. Only unitId is required, while the
 * price, change type, target, discount settings and list of dates may each be null.
 */
package co.garvelor.business.features.pricing.home.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ValidatePricingBodyRemoteModel(
    @Json(name = "unit_id") val unitId: Long,
    val price: Int?,
    @Json(name = "change_type") val changeType: Int?,
    @Json(name = "main_price_target") val mainPriceTarget: String?,
    @Json(name = "discount_type") val discountType: String?,
    @Json(name = "discount_value") val discountValue: Int?,
    val dates: List<String>?
)
