/*
 * Retrofit declaration for the skip call. It posts the unit body to the path held in
 * BusyPublishExperienceURLS, and it returns Unit, so no response body is read.
 */
package co.garvelor.business.features.publishexperience.busy.data.remote.service

import co.garvelor.business.features.publishexperience.busy.data.remote.model.SkipDeactivateStepRemoteBody
import retrofit2.http.Body
import retrofit2.http.POST

interface BusyPublishExperienceEndPoints {

    @POST(BusyPublishExperienceURLS.SKIP_DEACTIVATE_AVAILABILITY_URLS)
    suspend fun skipDeactivation(@Body body: SkipDeactivateStepRemoteBody)
}
