/*
 * Calls the pin-code endpoints through ConnectAsync on the IO dispatcher. Fetching goes through
 * getProperties, and Gson parses the JSON into SharePinCodeModel, or the result is null when
 * nothing came back. Sending and updating build a Retrofit service from retrofitForProperties and
 * attach the same four headers: client source, the value from Globals.getFireBaseToken, a JSON
 * Accept and a bearer token from Pref. Both then post to relative URLs.
 */
package co.garvelor.business.ui.activities.sharepincode.data

import co.garvelor.business.dataModel.sharepincode.SharePinCodeModel
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.activities.sharepincode.domain.SharePinCodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

class SharePinCodeRepositoryImplementation (val async: ConnectAsync) : SharePinCodeRepository {
    override suspend fun getSharePinCodeData(): SharePinCodeModel? {
        return withContext(Dispatchers.IO) {
            // getOrNull yields null when no value came back, so let skips the parse and the method
            // returns null.
            async.getProperties("/api/v1/gb/reservation/pincode").getOrNull()?.let {
                Globals.getGson().fromJson(it, SharePinCodeModel::class.java)
            }
        }
    }

    override suspend fun sendPinCode(reservationId : String) {
        withContext(Dispatchers.IO) {
            val service = async.retrofitForProperties.create(SharePinCodeService::class.java)
            // The relative URL resolves against the base URL of retrofitForProperties, with the
            // reservation id as the final path segment.
            val url = "api/v1/gb/reservation/send-pincode/$reservationId"
            val headers = hashMapOf(
                "source" to "Android-7.11.10-GB",
                "oneDevice" to Globals.getFireBaseToken(),
                "Accept" to "application/json",
                "Authorization" to "Bearer ${Pref.instance.token}"
            )
            service.sendPinCode(
                url = url,
                headers = headers
            )
        }
    }

    override suspend fun updatePinCode(unitId : String, pinCode : String) {
        withContext(Dispatchers.IO) {
            val service = async.retrofitForProperties.create(SharePinCodeService::class.java)
            // Each value goes as its own multipart part with a JSON media type. The pin is stored
            // as property 0, with key "pin_code" and type "string", on the item named by unitId.
            val unitIdBody : RequestBody = unitId.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val pinCodeBody : RequestBody ="pin_code".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val pinCodeValue : RequestBody = pinCode.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val pinCodeType : RequestBody = "string".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val headers = hashMapOf(
                "source" to "Android-7.11.10-GB",
                "oneDevice" to Globals.getFireBaseToken(),
                "Accept" to "application/json",
                "Authorization" to "Bearer ${Pref.instance.token}"
            )
            service.enterUsingService(
                url = "api/v1/unit-properties/store",
                unitId = unitIdBody,
                pinCode = pinCodeBody,
                pinCodeValue = pinCodeValue,
                pinCodeType = pinCodeType,
                headers = headers
            )
        }
    }

    interface SharePinCodeService {
        /**
         * These calls return Unit, so they throw on network errors or non-2xx responses. The
         * repository methods do not catch this and let it reach their caller.
         */
        @POST
        suspend fun sendPinCode(
            @Url url : String,
            @HeaderMap headers: Map<String, String>? = null,
        )

        @Multipart
        @POST
        suspend fun enterUsingService(
            @Url url : String,
            @Part("item_id") unitId : RequestBody,
            @Part("properties[0][key]") pinCode : RequestBody,
            @Part("properties[0][value]") pinCodeValue : RequestBody,
            @Part("properties[0][type]") pinCodeType : RequestBody,
            @HeaderMap headers: Map<String, String>? = null,
        )
    }
}
