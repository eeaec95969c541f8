/*
 * Groups a unit's optional weekly and monthly summaries with its discount list. Either summary may
 * be null, but the list is never null.
 */
package co.garvelor.business.features.discounts.home.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UnitDiscountsHomeDomainModel(
  val weekly: WeeklyMonthlyDetailsDomainModel?,
  val monthly: WeeklyMonthlyDetailsDomainModel?,
  val discounts: List<UnitDiscountDomainModel>
)
