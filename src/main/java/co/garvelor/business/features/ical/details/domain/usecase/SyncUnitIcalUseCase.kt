/*
 * Triggers a unit sync and reports the outcome as Result<Unit>, turning thrown Exceptions into
 * failures unless the coroutine was cancelled.
 */
package co.garvelor.business.features.ical.details.domain.usecase

import co.garvelor.business.features.ical.details.domain.repository.SyncUnitIcalRepository

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive

class SyncUnitIcalUseCase @Inject constructor(
    val repository: SyncUnitIcalRepository
) {
    suspend operator fun invoke(unitId: Long): Result<Unit> {
        return try {
            repository.sync(unitId)
            // Success is returned only after sync returns normally; the repository gives back no
            // value to carry.
            Result.success(Unit)
        } catch (e: Exception) {
            // Rethrow cancellation instead of wrapping it in a failure
            coroutineContext.ensureActive()
            Result.failure(e)
        }
    }
}
