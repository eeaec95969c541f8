/*
 * Holds one pricing entry as display text; the price stays a string.
 */
package co.garvelor.business.features.pricing.home.domain.model

data class UnitPricingDomainModel(
    val label: String,
    val price: String
)
