/*
 * Fields of a weekly or monthly discount request in the domain layer.
 */
package co.garvelor.business.features.discounts.weeklymonthly.domain.model

data class WeeklyMonthlyRequestBodyDomainModel(
    val unitId:Long,
    var discountReference: Int,
    var isActive: Boolean,
    var percentage: Int,
)
