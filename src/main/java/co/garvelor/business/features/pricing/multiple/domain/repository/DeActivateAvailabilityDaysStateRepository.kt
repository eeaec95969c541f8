/*
 * Declares the suspending contract that deactivates availability state for the days described in a
 * request body.
 */
package co.garvelor.business.features.pricing.multiple.domain.repository

import co.garvelor.business.features.pricing.multiple.domain.model.ChangeAvailabilityStateBodyDomainModel

interface DeActivateAvailabilityDaysStateRepository {
    suspend fun deActivate(body: ChangeAvailabilityStateBodyDomainModel)
}
