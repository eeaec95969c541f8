/*
 * Pairs one date with its earlier price, both held as plain strings.
 */
package co.garvelor.business.features.discounts.add.domain.model

data class DiscountsRecommendationsDatesDomainModel(
    val date: String,
    val priceBefore: String
)
