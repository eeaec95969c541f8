/*
 * Holds minimum and maximum final prices, both nullable strings.
 */
package co.garvelor.business.features.pricing.multiple.domain.model

data class FinalPriceMultipleDaysDomainModel(
    val min: String?,
    val max: String?
)
