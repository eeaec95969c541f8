/*
 * Holds the inputs for validating a price change; both discount fields default to null when a
 * caller omits them.
 */
package co.garvelor.business.features.pricing.home.domain.model

data class ValidatePricingBodyDomainModel(
    val unitId: Long,
    val price: String?,
    val changeType: Int?,
    val mainPriceTarget: String?,
    val dates: List<String>?,
    val discountType: String? = null,
    val discountValue: Int? = null
)
