/*
 * Bundles a discount id, an integer status value and a Long unit id.
 */
package co.garvelor.business.features.discounts.home.presentation.model

data class ChangeUnitDiscountStatusBodyModel(
    val id: Int,
    val status: Int,
    val unitId: Long
)
