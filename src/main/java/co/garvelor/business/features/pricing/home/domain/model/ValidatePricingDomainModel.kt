/*
 * Holds the outcome of a price-drop check: a success flag plus optional text values.
 */
package co.garvelor.business.features.pricing.home.domain.model

data class ValidatePricingDomainModel(
    val success: Boolean,
    val minAllowedPrice: String?,
    val hint: String?,
    val priceDropSuccessMessage: String?,
    val maxAllowedCoupon: String?,
    val mainHint: String?
)
