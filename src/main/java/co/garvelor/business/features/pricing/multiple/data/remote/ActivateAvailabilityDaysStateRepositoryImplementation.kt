/*
 * Turns on availability for a unit on a list of dates by forwarding a domain request body to the
 * pricing service.
 */
package co.garvelor.business.features.pricing.multiple.data.remote

import co.garvelor.business.features.pricing.multiple.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingService
import co.garvelor.business.features.pricing.multiple.domain.model.ChangeAvailabilityStateBodyDomainModel
import co.garvelor.business.features.pricing.multiple.domain.repository.ActivateAvailabilityDaysStateRepository

import javax.inject.Inject

class ActivateAvailabilityDaysStateRepositoryImplementation @Inject constructor(private val service: MultipleDaysPricingService) :
    ActivateAvailabilityDaysStateRepository {
    /**
     * Returns nothing on success; the endpoint's result is discarded, and any exception it throws
     * reaches the caller unchanged.
     */
    override suspend fun activate(body: ChangeAvailabilityStateBodyDomainModel) {
        service.endPoints.activateAvailabilityState(body.toRemoteModel())
    }
}
