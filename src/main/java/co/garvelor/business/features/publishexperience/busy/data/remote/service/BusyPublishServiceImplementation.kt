/*
 * Builds the endpoints proxy once, at construction, from RestfulAPIHandler's Retrofit instance,
 * and reuses it for every later call.
 */
package co.garvelor.business.features.publishexperience.busy.data.remote.service

import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import javax.inject.Inject

class BusyPublishServiceImplementation @Inject constructor(
    restfulAPIHandler: RestfulAPIHandler
) : BusyPublishExperienceService {

    override val endPoints: BusyPublishExperienceEndPoints =
        restfulAPIHandler.retrofit().create(BusyPublishExperienceEndPoints::class.java)
}
