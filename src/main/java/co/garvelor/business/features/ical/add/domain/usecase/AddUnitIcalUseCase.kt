/*
 * Wraps AddICalRepository.addICal so callers get a Result instead of a thrown exception.
 */
package co.garvelor.business.features.ical.add.domain.usecase

import co.garvelor.business.features.ical.add.domain.model.AddUnitICalBodyDomainModel
import co.garvelor.business.features.ical.add.domain.repository.AddICalRepository
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class AddUnitIcalUseCase @Inject constructor(
    val repository: AddICalRepository,
) {
    /**
     * Returns success(Unit) once addICal completes, otherwise a failure holding the caught
     * Exception.
     */
    suspend operator fun invoke(body: AddUnitICalBodyDomainModel): Result<Unit> {
        return try {
            repository.addICal(body)
            Result.success(Unit)
        } catch (e: Exception) {
            // Throws CancellationException if this coroutine was cancelled, so cancellation is not
            // swallowed into a failure Result.
            currentCoroutineContext().ensureActive()
            Result.failure(e)
        }
    }
}
