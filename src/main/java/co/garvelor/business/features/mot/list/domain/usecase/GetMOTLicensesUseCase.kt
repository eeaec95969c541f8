/*
 * Wraps a single repository fetch in a Result, so callers get failures as values rather than
 * thrown exceptions.
 */
package co.garvelor.business.features.mot.list.domain.usecase

import co.garvelor.business.features.mot.list.domain.model.MOTLicensesDomainModel
import co.garvelor.business.features.mot.list.domain.repository.GetMOTLicensesRepository

import javax.inject.Inject

class GetMOTLicensesUseCase @Inject constructor(
    val repository: GetMOTLicensesRepository
) {
    suspend operator fun invoke(): Result<MOTLicensesDomainModel> {
        return try {
            Result.success(repository.getLicenses())
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
