package co.garvelor.business.features.pricing.home.data.remote.service

import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import javax.inject.Inject

/**
 * The proxy is created once per instance, when the instance is constructed.
 */
class ObvaTiaServiceImplementation @Inject constructor(restfulAPIHandler: RestfulAPIHandler) :
    ObvaTiaService {
    override val endPoints: ObvaTiaEndPoints =
        restfulAPIHandler.retrofit().create(ObvaTiaEndPoints::class.java)

}
