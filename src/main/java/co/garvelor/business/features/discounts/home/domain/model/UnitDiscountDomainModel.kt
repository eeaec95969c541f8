package co.garvelor.business.features.discounts.home.domain.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Represents a domain model for unit discounts.
 * @property id The unique identifier of the discount.
 * @property title The title or name of the discount.
 * @property percent The percentage value of the discount.
 * @property isActive Flag indicating whether the discount is currently active.
 * @property dates A list of dates associated with the discount.
 */
@StabilityInferred(parameters = 0)
data class UnitDiscountDomainModel(
  val id: Int,
  val title: String,
  val percent: Int,
  val isActive: Boolean,
  val dates: List<String>,
  val usageStatus: Int,
  val isExpired: Boolean

)
