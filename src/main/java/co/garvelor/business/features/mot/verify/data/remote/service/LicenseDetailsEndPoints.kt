/*
 * Declares the three remote license calls as Retrofit suspend functions. Each path comes from
 * LicenseDetailsURLS and is resolved against the base URL of the Retrofit instance that creates
 * this interface.
 */
package co.garvelor.business.features.mot.verify.data.remote.service

import co.garvelor.business.features.mot.verify.data.remote.model.UnitLicenseDetailsRemoteModel
import co.garvelor.business.features.mot.verify.data.remote.model.UploadLicensePDFResponse
import co.garvelor.business.features.mot.verify.data.remote.model.VerifyLicenseDetailsBodyRequestModel
import co.garvelor.business.features.mot.verify.data.remote.model.VerifyLicenseResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

public interface LicenseDetailsEndPoints {
    /**
     * The id is sent as a query parameter, so an id of 42 adds ?id=42 to the details path.
     */
    @GET(LicenseDetailsURLS.GET_LICENSE_DETAILS)
    public suspend fun getLicenseDetails(
        @Query("id")
        id: Long,
    ): UnitLicenseDetailsRemoteModel

    /**
     * Retrofit's converter serializes the body, and the reply is parsed into
     * VerifyLicenseResponse.
     */
    @POST(LicenseDetailsURLS.VERIFY_LICENSE_DETAILS)
    public suspend fun verifyLicense(
        @Body
        body: VerifyLicenseDetailsBodyRequestModel
    ): VerifyLicenseResponse

    /**
     * Sends a multipart request with only the given part; the caller builds that part, including
     * its form and file names.
     */
    @Multipart
    @POST(LicenseDetailsURLS.UPLOAD_LICENSE_PDF_FILE)
    suspend fun uploadPdf(
        @Part file: MultipartBody.Part
    ): UploadLicensePDFResponse
}
