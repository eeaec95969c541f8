/*
 * Holds the title, unit, percent and dates for adding or updating a discount.
 */
package co.garvelor.business.features.discounts.add.domain.model

data class AddUpdateRequestBodyDomainModel(
    val title: String,
    val unitId: Long,
    val percent: Int,
    val dates: List<String>
)
