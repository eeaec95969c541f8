/*
 * Holds a unit id and optional pricing fields; every field except unitId defaults to null, so
 * callers set only the fields they need.
 */
package co.garvelor.business.features.pricing.home.presentation.model

data class ValidatePricingBodyUiModel(
    val unitId: Long,
    val price: String? = null,
    val changeType: Int? = null,
    val mainPriceTarget: String? = null,
    val discountType: String? = null,
    val discountValue: Int? = null,
    val dates: List<String>? = null,
)
