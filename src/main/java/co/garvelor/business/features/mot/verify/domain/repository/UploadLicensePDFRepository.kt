/*
 * Contract for uploading a license PDF sent as an OkHttp multipart part; it suspends, so it runs
 * inside a coroutine.
 */
package co.garvelor.business.features.mot.verify.domain.repository

import co.garvelor.business.features.mot.verify.domain.model.UploadLicensePDFDomainModel

import okhttp3.MultipartBody

interface UploadLicensePDFRepository {
    /**
     * Upload license PDF file
     */
    suspend fun uploadFile(part: MultipartBody.Part): UploadLicensePDFDomainModel
}
