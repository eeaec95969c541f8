/*
 * Injectable use case that sends license verification details through the repository and yields
 * the outcome as a Kotlin Result.
 */
package co.garvelor.business.features.mot.verify.domain.usecase

import co.garvelor.business.features.mot.verify.domain.model.VerifyLicenseDetailsBodyDomainModel
import co.garvelor.business.features.mot.verify.domain.model.VerifyLicenseDomainModel
import co.garvelor.business.features.mot.verify.domain.repository.VerifyLicenseDetailsRepository

import javax.inject.Inject

class VerifyLicenseDetailsUseCase @Inject constructor(
    val repository: VerifyLicenseDetailsRepository
) {
    suspend operator fun invoke(body: VerifyLicenseDetailsBodyDomainModel): Result<VerifyLicenseDomainModel> {
        // A returned model whose success flag is false still arrives as Result.success; only a
        // thrown Throwable gives Result.failure, so callers must check both the Result and the
        // flag.
        return try {
            Result.success(repository.verifyLicense(body))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
