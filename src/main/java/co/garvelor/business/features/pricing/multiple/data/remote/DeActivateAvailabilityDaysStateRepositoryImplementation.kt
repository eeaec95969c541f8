/*
 * Turns off availability for a unit on a list of dates, the counterpart of activation, using the
 * same body type and mapper.
 */
package co.garvelor.business.features.pricing.multiple.data.remote

import co.garvelor.business.features.pricing.multiple.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingService
import co.garvelor.business.features.pricing.multiple.domain.model.ChangeAvailabilityStateBodyDomainModel
import co.garvelor.business.features.pricing.multiple.domain.repository.DeActivateAvailabilityDaysStateRepository

import javax.inject.Inject

class DeActivateAvailabilityDaysStateRepositoryImplementation @Inject constructor(
    private val service: MultipleDaysPricingService
) :
    DeActivateAvailabilityDaysStateRepository {
    /**
     * Maps the body to its wire form, calls deActivateAvailabilityState and ignores the result;
     * failures reach the caller as exceptions.
     */
    override suspend fun deActivate(body: ChangeAvailabilityStateBodyDomainModel) {
        service.endPoints.deActivateAvailabilityState(body.toRemoteModel())
    }
}
