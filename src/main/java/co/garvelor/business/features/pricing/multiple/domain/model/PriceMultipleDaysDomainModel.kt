/*
 * Price range as text; a null max leaves only a minimum.
 */
package co.garvelor.business.features.pricing.multiple.domain.model

data class PriceMultipleDaysDomainModel(
    val min: String,
    val max: String?
)
