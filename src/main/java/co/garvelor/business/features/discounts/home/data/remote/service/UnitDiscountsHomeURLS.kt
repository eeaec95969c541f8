/*
 * Holds the two discount endpoint addresses as constants, the same ones used in the endpoint
 * annotations.
 */
package co.garvelor.business.features.discounts.home.data.remote.service

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object UnitDiscountsHomeURLS {
  const val GET_UNIT_DISCOUNTS= "https://api.example/pricing/api/v1/discount/listing"
  const val UPDATE_UNIT_DISCOUNT_STATUS ="https://api.example/pricing/api/v1/discount/status"
}
