/*
 * Supplies the endpoints by having the injected handler's Retrofit generate an implementation.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.service

import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import javax.inject.Inject

class MultipleDaysPricingServiceImplementation @Inject constructor(restfulAPIHandler: RestfulAPIHandler) :
    MultipleDaysPricingService {

    /**
     * Created eagerly during construction, once per instance of this class.
     */
    override val endPoints: MultipleDaysPricingEndPoints =
        restfulAPIHandler.retrofit().create(MultipleDaysPricingEndPoints::class.java)

}
