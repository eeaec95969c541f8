/*
 * Builds the endpoint proxy once, at construction, from the Retrofit instance that the injected
 * handler provides; every later call reuses that proxy.
 */
package co.garvelor.business.features.pricing.home.data.remote.service

import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import javax.inject.Inject

class UnitPricingServiceImplementation @Inject constructor(restfulAPIHandler: RestfulAPIHandler) :
    UnitPricingService {
    override val endPoints: UnitPricingEndPoints =
        restfulAPIHandler.retrofit().create(UnitPricingEndPoints::class.java)

}
