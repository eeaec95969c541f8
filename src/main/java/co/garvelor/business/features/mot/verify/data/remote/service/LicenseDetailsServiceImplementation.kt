/*
 * Creates the endpoint proxy once per instance from the injected handler's Retrofit, so every call
 * through endPoints uses that Retrofit's configuration.
 */
package co.garvelor.business.features.mot.verify.data.remote.service

import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import javax.inject.Inject

@StabilityInferred(parameters = 0)
public class LicenseDetailsServiceImplementation @Inject constructor(
    restfulAPIHandler: RestfulAPIHandler,
): LicenseDetailsService {
    override val endPoints: LicenseDetailsEndPoints =
            restfulAPIHandler.retrofit().create(LicenseDetailsEndPoints::class.java)
}
