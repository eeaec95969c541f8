/*
 * Runs the repository's details lookup and turns any thrown Exception into a Result failure, while
 * coroutine cancellation still propagates as an exception and non-Exception throwables pass
 * through uncaught.
 */
package co.garvelor.business.features.ical.details.domain.usecase

import co.garvelor.business.features.ical.details.domain.model.IcalDetailsDomainModel
import co.garvelor.business.features.ical.details.domain.repository.GetUnitIcalDetailsRepository

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive

class GetUnitIcalDetailsUseCase @Inject constructor(
    val repository: GetUnitIcalDetailsRepository
) {
    suspend operator fun invoke(unitId: Long): Result<IcalDetailsDomainModel> {
        return try {
            Result.success(repository.getDetails(unitId))
        } catch (e: Exception) {
            // Rethrow cancellation instead of wrapping it in a failure
            coroutineContext.ensureActive()
            // Reached only while the coroutine's job is still active, so the caught exception is
            // returned to the caller instead of thrown.
            Result.failure(e)
        }
    }
}
