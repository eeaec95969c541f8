/*
 * Declares the suspending contract that activates availability state for the days described in a
 * request body.
 */
package co.garvelor.business.features.pricing.multiple.domain.repository

import co.garvelor.business.features.pricing.multiple.domain.model.ChangeAvailabilityStateBodyDomainModel

interface ActivateAvailabilityDaysStateRepository {
    suspend fun activate(body: ChangeAvailabilityStateBodyDomainModel)
}
