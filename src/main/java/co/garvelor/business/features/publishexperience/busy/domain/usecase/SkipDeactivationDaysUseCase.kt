/*
 * Asks the repository to skip deactivation for the given unit, and returns any thrown exception as
 * a failed Result instead of letting it propagate.
 */
package co.garvelor.business.features.publishexperience.busy.domain.usecase

import co.garvelor.business.features.publishexperience.busy.domain.repository.SkipDeactivationDaysRepository
import javax.inject.Inject

class SkipDeactivationDaysUseCase @Inject constructor(
    val repository: SkipDeactivationDaysRepository
) {
    suspend operator fun invoke(unitId: Long): Result<Unit> {
        return runCatching { repository.skip(unitId) }
    }
}
