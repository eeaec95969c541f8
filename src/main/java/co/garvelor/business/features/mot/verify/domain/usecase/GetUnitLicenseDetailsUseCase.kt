/*
 * Injectable use case that fetches one unit's license details and hands them back as a Kotlin
 * Result instead of throwing.
 */
package co.garvelor.business.features.mot.verify.domain.usecase

import co.garvelor.business.features.mot.verify.domain.model.UnitLicenseDetailsDomainModel
import co.garvelor.business.features.mot.verify.domain.repository.GetUnitLicenseDetailsRepository

import javax.inject.Inject

class GetUnitLicenseDetailsUseCase @Inject constructor(
    val repository: GetUnitLicenseDetailsRepository
) {
    suspend operator fun invoke(id: Long): Result<UnitLicenseDetailsDomainModel> {
        // Any Throwable from the repository becomes Result.failure, so callers branch on the
        // Result rather than wrapping the call in try/catch.
        return try {
            Result.success(repository.getLicenseDetails(id))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
