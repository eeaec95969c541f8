/*
 * Supplies MotLicensesService with a Retrofit-generated MOTLicensesEndPoints proxy built from the
 * retrofit instance that the injected handler returns.
 */
package co.garvelor.business.features.mot.list.data.remote.service

import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.core.network.api.di.RestfulAPIHandler

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MOTLicensesServiceImplementation @Inject constructor(
    restfulAPIHandler: RestfulAPIHandler
) : MotLicensesService {
    /**
     * Created once when the service is constructed; every later call through endPoints reuses this
     * proxy.
     */
    override val endPoints = restfulAPIHandler.retrofit()
        .create(MOTLicensesEndPoints::class.java)

}
