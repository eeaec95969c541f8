/*
 * One key and value text row of price details, with bold flags held as Int.
 */
package co.garvelor.business.features.pricing.multiple.domain.model

data class PriceDetailsMultipleDaysDomainModel(
    val key: String,
    val value: String,
    val isKeyBold: Int,
    val isValueBold: Int
)
