/*
 * Calls the repository once per invocation and returns its list as Result.success. Any exception
 * it throws becomes Result.failure instead, unless the coroutine was cancelled.
 */
package co.garvelor.business.features.pricing.chaletsunits.domain.usecase

import co.garvelor.business.features.pricing.chaletsunits.domain.model.ChaletsUnitsDomainModel
import co.garvelor.business.features.pricing.chaletsunits.domain.repository.GetChaletsAndUnitsRepository
import kotlinx.coroutines.ensureActive
import javax.inject.Inject
import kotlin.coroutines.coroutineContext

class GetChaletsAndUnitsUseCase @Inject constructor(
    val repository: GetChaletsAndUnitsRepository
) {

    suspend operator fun invoke(): Result<List<ChaletsUnitsDomainModel>> {
        return try {
            val chaletsUnits = repository.getChaletsAndUnits()
            Result.success(chaletsUnits)
        } catch (e: Exception) {
            // If the coroutine was cancelled, this throws CancellationException, so cancellation
            // propagates rather than being returned as an ordinary failure.
            coroutineContext.ensureActive()
            Result.failure(e)
        }
    }
}
