/*
 * Pairs a date with its earlier price, both kept as plain strings.
 */
package co.garvelor.business.features.discounts.add.presentation.model

data class DiscountsRecommendationsDatesUiModel(
    val date: String,
    val priceBefore: String
)
