package co.garvelor.business.features.pricing.home.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.pricing.home.domain.model.ValidatePricingDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ValidatePricingResponseModel(
    val success: Boolean,
    @Json(name = "min_allowed_price") val minAllowedPrice: String?,
    val hint: String?,
    @Json(name = "price_drop_success_message") val priceDropSuccessMessage: String?,
    @Json(name = "max_allowed_coupon") val maxAllowedCoupon: String?,
    @Json(name = "main_hint") val mainHint: String?
) {
    /**
     * The arguments are passed by position, so they must match the order of the
     * ValidatePricingDomainModel constructor, and swapping two String fields would still compile.
     */
    fun toDomain(): ValidatePricingDomainModel {
        return ValidatePricingDomainModel(
            success,
            minAllowedPrice,
            hint,
            priceDropSuccessMessage,
            maxAllowedCoupon,
            mainHint,
        )
    }
}
