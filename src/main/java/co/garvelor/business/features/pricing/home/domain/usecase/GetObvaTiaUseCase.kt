package co.garvelor.business.features.pricing.home.domain.usecase

import co.garvelor.business.features.pricing.home.domain.model.ObvaTiaDomainModel
import co.garvelor.business.features.pricing.home.domain.repository.GetObvaTiaRepository
import javax.inject.Inject

class GetObvaTiaUseCase @Inject constructor(
    val repository: GetObvaTiaRepository
) {
    /**
     * Anything the repository throws, coroutine cancellation included, becomes Result.failure; a
     * null list stays a success.
     */
    suspend operator fun invoke(unitId: Long): Result<List<ObvaTiaDomainModel>?> {
        return runCatching {
            repository.getObvaTia(unitId)
        }
    }
}
