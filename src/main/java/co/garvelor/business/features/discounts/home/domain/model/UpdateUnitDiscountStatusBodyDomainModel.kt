package co.garvelor.business.features.discounts.home.domain.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Represents the body data for updating the status of a unit discount.
 * @property id The unique identifier of the unit discount.
 * @property status The new status of the unit discount.
 * @property unitId The unique identifier of the unit associated with the discount.
 */
@StabilityInferred(parameters = 1)
data class UpdateUnitDiscountStatusBodyDomainModel(
  val id: Int,
  val status: Int,
  val unitId: Long,
)
