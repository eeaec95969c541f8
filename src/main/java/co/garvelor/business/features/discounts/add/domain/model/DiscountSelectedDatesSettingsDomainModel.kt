/*
 * Holds the minimum and maximum discount percentage for the selected dates.
 */
package co.garvelor.business.features.discounts.add.domain.model

data class DiscountSelectedDatesSettingsDomainModel(
    val minPercentage: Int,
    val maxPercentage: Int
)
