package co.garvelor.business.features.discounts.home.domain.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Represents the domain model for weekly or monthly details of unit discounts.
 * @property id The unique identifier for the weekly or monthly details.
 * @property percent The percentage discount value.
 * @property status The status of the discount.
 * @property averagePrice The average price.
 */
@StabilityInferred(parameters = 1)
data class WeeklyMonthlyDetailsDomainModel(
  val id: Int?,
  val percent: Int?,
  val status: Int?,
  val averagePrice: Double
)
