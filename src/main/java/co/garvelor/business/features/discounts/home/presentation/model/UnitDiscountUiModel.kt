/*
 * One discount's display fields, with its dates held as a list of strings.
 */
package co.garvelor.business.features.discounts.home.presentation.model

data class UnitDiscountUiModel(
    val id: Int,
    val title: String,
    val percent: Int,
    val dates: List<String>,
    val state: UnitDiscountStateUiModel,
    val isActive: Boolean,
    val isExpired: Boolean
)
