/*
 * Holds one chalet's pricing display data, with its units already mapped to UI models.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.model

data class ChaletsUnitsPricingUiModel(
    val id:Long,
    val title:String,
    val minPrice:Int,
    val currentDate:String,
    val units: List<ChaletUnitPricingUiModel>
)
