package co.garvelor.business.features.discounts.home.data.remote.service

import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import javax.inject.Inject

/**
 * Implementation of the [UnitDiscountsService] interface.
 *
 * @param restfulAPIHandler The handler for RESTful API calls.
 */
@StabilityInferred(parameters = 0)
class UnitDiscountsServiceImplementation @Inject constructor(
  restfulAPIHandler: RestfulAPIHandler
) : UnitDiscountsService {

  /**
   * The endpoints associated with the unit discount operations.
   */
  override val endPoints: UnitDiscountsEndPoints =
    restfulAPIHandler.retrofit().create(UnitDiscountsEndPoints::class.java)
}
