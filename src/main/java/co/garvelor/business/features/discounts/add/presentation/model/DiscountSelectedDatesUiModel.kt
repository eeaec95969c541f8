/*
 * Holds a lower and an upper percentage bound as integers.
 */
package co.garvelor.business.features.discounts.add.presentation.model

data class DiscountSelectedDatesUiModel  (
    val minPercentage: Int,
    val maxPercentage: Int
)
