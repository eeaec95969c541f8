/*
 * Creates the endpoint proxy once, when the service is built, from the Retrofit instance the
 * injected handler supplies; each service instance keeps its own proxy.
 */
package co.garvelor.business.features.discounts.delete.data.remote.service

import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import javax.inject.Inject

class DeleteUnitDiscountServiceImplementation @Inject constructor(restfulAPIHandler: RestfulAPIHandler) :
    DeleteUnitDiscountService {

    override val endPoints: DeleteUnitDiscountEndPoints =
        restfulAPIHandler.retrofit().create(DeleteUnitDiscountEndPoints::class.java)

}
