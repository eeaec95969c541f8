/*
 * Uploads a multipart file part through the injected service's endPoints. It converts the response
 * into the domain upload model that the repository interface returns.
 */
package co.garvelor.business.features.mot.verify.data.remote

import co.garvelor.business.features.mot.verify.data.remote.service.LicenseDetailsService
import co.garvelor.business.features.mot.verify.domain.model.UploadLicensePDFDomainModel
import co.garvelor.business.features.mot.verify.domain.repository.UploadLicensePDFRepository

import javax.inject.Inject

import okhttp3.MultipartBody

class UploadLicensePDFRepositoryImplementation @Inject constructor(
    private val service: LicenseDetailsService
) : UploadLicensePDFRepository {

    /**
     * The caller must build the part beforehand, because this method neither inspects nor wraps
     * it. Failures propagate to the caller.
     */
    override suspend fun uploadFile(part: MultipartBody.Part): UploadLicensePDFDomainModel = service.endPoints.uploadPdf(part).toDomainModel()

}
