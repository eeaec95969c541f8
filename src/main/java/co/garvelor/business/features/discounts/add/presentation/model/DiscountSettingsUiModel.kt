/*
 * Groups a title, an optional percent, recommended dates and the selected percentage bounds.
 */
package co.garvelor.business.features.discounts.add.presentation.model

data class DiscountSettingsUiModel(
        val title: String,
        val percent: Int?,
    val discountsDatesList: List<DiscountsRecommendationsDatesUiModel>,
    val discountSettings: DiscountSelectedDatesUiModel
)
