/*
 * Sends a skip-deactivation request for one unit. The domain repository call wraps the unit id in
 * a request body and posts it through the service's Retrofit endpoints.
 */
package co.garvelor.business.features.publishexperience.busy.data.remote

import co.garvelor.business.features.publishexperience.busy.data.remote.model.SkipDeactivateStepRemoteBody
import co.garvelor.business.features.publishexperience.busy.data.remote.service.BusyPublishExperienceService
import co.garvelor.business.features.publishexperience.busy.domain.repository.SkipDeactivationDaysRepository
import javax.inject.Inject

class SkipDeactivationDaysRepositoryImplementation @Inject constructor(
    private val service: BusyPublishExperienceService
) : SkipDeactivationDaysRepository {
    override suspend fun skip(unitId: Long) {
        // Failures thrown by the endpoint call are not caught here, so they reach the caller.
        service.endPoints.skipDeactivation(SkipDeactivateStepRemoteBody(unitId))
    }
}
