/*
 * Holds the discount form data for one unit; percent stays null unless a caller sets it.
 */
package co.garvelor.business.features.discounts.add.domain.model

data class DiscountSettingsDomainModel(
    val unitTitle: String,
    val percent: Int? = null,
    val discountsDatesList: List<DiscountsRecommendationsDatesDomainModel>,
    val discountSettings: DiscountSelectedDatesSettingsDomainModel,
)
