/*
 * Holds one unit's display data, including its parent chalet's title, as filled in by the unit
 * mapper.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.model

data class ChaletUnitPricingUiModel(
    val id: Long,
    val title: String,
    val chaletTitle:String,
    val code:String,
    val isPriceApplied:Boolean,
    val image:String
)
