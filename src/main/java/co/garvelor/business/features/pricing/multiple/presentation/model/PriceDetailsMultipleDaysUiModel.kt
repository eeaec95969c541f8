/*
 * Holds one key-value pair of display strings for a price-details list.
 */
package co.garvelor.business.features.pricing.multiple.presentation.model

data class PriceDetailsMultipleDaysUiModel(
    val key: String,
    val value: String
)
