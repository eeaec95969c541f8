/*
 * Wraps the activation repository call so that an exception it throws reaches the caller as a
 * failed Result rather than propagating.
 */
package co.garvelor.business.features.pricing.multiple.domain.usecase

import co.garvelor.business.features.pricing.multiple.domain.model.ChangeAvailabilityStateBodyDomainModel
import co.garvelor.business.features.pricing.multiple.domain.repository.ActivateAvailabilityDaysStateRepository
import javax.inject.Inject

class ActivateAvailabilityDaysStateUseCase @Inject constructor(
    val repository: ActivateAvailabilityDaysStateRepository,
) {
    /**
     * Success carries Unit, and the body is handed straight to the repository's activate.
     */
    suspend operator fun invoke(body: ChangeAvailabilityStateBodyDomainModel): Result<Unit> =
        runCatching { repository.activate(body) }
}
