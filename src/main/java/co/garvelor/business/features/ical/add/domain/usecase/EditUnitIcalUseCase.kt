/*
 * Wraps EditICalRepository.editICal so callers receive a Result rather than a thrown exception.
 */
package co.garvelor.business.features.ical.add.domain.usecase

import co.garvelor.business.features.ical.add.domain.model.EditUnitICalBodyDomainModel
import co.garvelor.business.features.ical.add.domain.repository.EditICalRepository
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class EditUnitIcalUseCase @Inject constructor(
    val repository: EditICalRepository,
) {
    /**
     * Yields success(Unit) when editICal returns normally, or a failure wrapping whatever
     * Exception it threw.
     */
    suspend operator fun invoke(body: EditUnitICalBodyDomainModel): Result<Unit> {
        return try {
            repository.editICal(body)
            Result.success(Unit)
        } catch (e: Exception) {
            // Throws CancellationException when the coroutine is no longer active, keeping
            // cancellation from becoming an ordinary failure Result.
            currentCoroutineContext().ensureActive()
            Result.failure(e)
        }
    }
}
