/*
 * Kinds of price change, each paired with a fixed integer code (0–2).
 */
package co.garvelor.business.features.pricing.home.presentation.model

enum class PriceChangeType(val type: Int) {
    BULK_UPDATE(0),
    CUSTOM_PRICING(1),
    DISCOUNT(2)
}
