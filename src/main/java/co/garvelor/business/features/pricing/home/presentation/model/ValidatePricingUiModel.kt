/*
 * Carries a validation result: a success flag plus nullable price limits, hints and messages.
 */
package co.garvelor.business.features.pricing.home.presentation.model

data class ValidatePricingUiModel(
    val success: Boolean,
    val minAllowedPrice: String?,
    val hint: String?,
    val mainHint: String?,
    val priceDropSuccessMessage: String?,
    val maxAllowedCoupon: String?,
)
