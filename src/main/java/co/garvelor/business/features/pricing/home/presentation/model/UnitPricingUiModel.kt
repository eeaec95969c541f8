/*
 * One displayed unit price, tagged with its day category.
 */
package co.garvelor.business.features.pricing.home.presentation.model

data class UnitPricingUiModel(
    val type: UnitPricingTypeModel,
    val price: String
)
