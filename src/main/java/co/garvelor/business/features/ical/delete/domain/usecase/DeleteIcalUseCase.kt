/*
 * Turns any exception thrown by the repository delete into a failed Result<Unit> instead of
 * letting it reach the caller.
 */
package co.garvelor.business.features.ical.delete.domain.usecase

import co.garvelor.business.features.ical.delete.domain.repository.DeleteICalRepository

import javax.inject.Inject

class DeleteIcalUseCase @Inject constructor(
    val repository: DeleteICalRepository
) {
    suspend operator fun invoke(id: Long): Result<Unit> = runCatching {
        repository.delete(id)
    }
}
