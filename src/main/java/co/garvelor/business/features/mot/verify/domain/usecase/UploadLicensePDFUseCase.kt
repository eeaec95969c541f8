/*
 * Injectable use case that uploads a license PDF part through the repository and turns that call
 * into a Kotlin Result.
 */
package co.garvelor.business.features.mot.verify.domain.usecase

import co.garvelor.business.features.mot.verify.domain.model.UploadLicensePDFDomainModel
import co.garvelor.business.features.mot.verify.domain.repository.UploadLicensePDFRepository

import javax.inject.Inject

import okhttp3.MultipartBody

class UploadLicensePDFUseCase @Inject constructor(
    val repository: UploadLicensePDFRepository
) {
    suspend operator fun invoke(part: MultipartBody.Part): Result<UploadLicensePDFDomainModel> {
        // The part is passed on unchanged; the returned upload model is wrapped in Result.success,
        // and any Throwable raised during the upload becomes Result.failure.
        return try {
            Result.success(repository.uploadFile(part))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
