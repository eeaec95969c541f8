/*
 * Groups a unit id, a list of date strings and a single integer price into one value.
 */
package co.garvelor.business.features.pricing.multiple.presentation.model

data class UpdateMultiplePriceBodyUiModel(
    val unitId: Long,
    val dates: List<String>,
    val price: Int
)
