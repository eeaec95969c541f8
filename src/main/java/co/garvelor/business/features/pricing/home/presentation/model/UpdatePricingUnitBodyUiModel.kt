/*
 * Update request for one unit. Every day price defaults to null, so a body can carry only some
 * days.
 */
package co.garvelor.business.features.pricing.home.presentation.model

data class UpdatePricingUnitBodyUiModel(
    val unitId: Long,
    val saturdayPrice: Int? = null,
    val midDaysPrice: Int? = null,
    val thursdayPrice: Int? = null,
    val fridayPrice: Int? = null
)
