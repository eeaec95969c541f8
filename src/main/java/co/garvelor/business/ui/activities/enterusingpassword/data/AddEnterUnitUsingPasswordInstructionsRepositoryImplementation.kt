/*
 * Sends a unit's password-based entry settings to the properties API, and separately supports
 * uploading a video through a pre-signed URL. All Retrofit calls go through the
 * EnterUsingKeyService interface, built from the ConnectAsync Retrofit instance. Each request
 * carries a freshly built header map holding the device token and the bearer token. The save
 * method picks between two multipart overloads depending on whether a video is present, and in the
 * video case it sends only the file name read from the LiveData. getS3Url and uploadVideoToS3 are
 * independent, and no method here calls another, so the caller orders any URL request, upload and
 * save.
 */
package co.garvelor.business.ui.activities.enterusingpassword.data

import androidx.lifecycle.LiveData

import co.garvelor.business.dataModel.DataS3
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.activities.enterusingpassword.domain.AddEnterUnitUsingPasswordInstructionsRepository

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.headers
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.append

import java.io.File

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Holds only the ConnectAsync dependency; each call creates a new service proxy from its
 * retrofitForProperties instance, so no request state is kept between calls.
 */
class AddEnterUnitUsingPasswordInstructionsRepositoryImplementation (
    val async: ConnectAsync,
) : AddEnterUnitUsingPasswordInstructionsRepository {
    /**
     * Builds and posts the multipart property list for a unit, with each setting sent as a
     * key/value/type triple under properties[n]. Booleans become "1" or "0", so shouldSendCode =
     * true sends properties[2][value] = "1". The server response is discarded, and exceptions from
     * the call are not caught here, so they reach the caller.
     */
    override suspend fun addEnterUnitUsingPasswordInstructions(
        unitId: String,
        password: String,
        video: File?,
        shouldSendCode: Boolean,
        shouldSendNotification: Boolean,
        extraInstructions: String,
        fileName : LiveData<String>
    ) {
        // Runs the request-body construction and network call on the IO dispatcher; the function
        // returns only after the request completes or throws.
        withContext(Dispatchers.IO) {
            // Only the nullness of video decides the branch; the File's contents are never read or
            // sent by this method.
            if (video == null) {
                val service = async.retrofitForProperties.create(
                    EnterUsingKeyService::class.java)
                    // Sixteen parts plus headers are passed, which binds to the overload with no
                    // properties[1] triple, so the indices in this request jump from 0 to 2.
                    service.enterUsingService(
                        "api/v1/unit-properties/store",
                        unitId
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        "pin_code"
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        password
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        "string"
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        "auto_send_pincode"
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        (if(shouldSendCode) "1"
                        else "0")
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        "string"
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        "notify_pincode_change_on_reservation"
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        (if(shouldSendNotification) "1"
                        else "0")
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        "string"
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        "extra_check_in_instructions"
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        extraInstructions
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        "string"
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        "entry_method_type"
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        "pin_code"
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        "string"
                            .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                        hashMapOf("source" to "Android-7.11.10-GB",
                            "oneDevice" to Globals.getFireBaseToken(),
                            "Accept" to "application/json",
                            "Authorization" to "Bearer ${Pref.getInstance().token}"))
            } else {
                // When the LiveData holds no value, the whole block returns early and nothing is
                // sent, without any error, so the caller cannot tell this case apart from a
                // completed save.
                val enterUsingPasswordVideoFileName = fileName.value ?: return@withContext
                val service = async.retrofitForProperties.create(
                    EnterUsingKeyService::class.java
                )
                // Nineteen parts plus headers select the overload that includes properties[1]: its
                // key, the video file name as the value, and the type "video" instead of "string".
                service.enterUsingService(
                    "api/v1/unit-properties/store",
                    unitId
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "pin_code"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    password
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "string"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "video_for_using_the_door_lock_device"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    enterUsingPasswordVideoFileName
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "video"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "auto_send_pincode"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    (if (shouldSendCode) "1"
                    else "0")
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "string"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "notify_pincode_change_on_reservation"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    (if (shouldSendNotification) "1"
                    else "0")
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "string"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "extra_check_in_instructions"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    extraInstructions
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "string"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "entry_method_type"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "pin_code"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    "string"
                        .toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    hashMapOf(
                        "source" to "Android-7.11.10-GB",
                        "oneDevice" to Globals.getFireBaseToken(),
                        "Accept" to "application/json",
                        "Authorization" to "Bearer ${Pref.getInstance().token}"
                    )
                )
            }
        }

    }

    /**
     * Requests an upload URL for a file described by the unit id (sent as model_id), model type,
     * key, extension and content type, returning the parsed DataS3 on success.
     */
    override suspend fun getS3Url(
        unitId: String,
        model_type: String,
        key: String,
        extension: String,
        content_type: String
    ): DataS3? {
        return try {
            val service = async.retrofitForProperties.create(
                EnterUsingKeyService::class.java
            )
                service.getS3Url(
                    "api/v1/upload/pre-signed-url",
                    unitId.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    model_type.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    key.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    extension.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    content_type.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                    hashMapOf("source" to "Android-7.11.10-GB",
                        "oneDevice" to Globals.getFireBaseToken(),
                        "Accept" to "application/json",
                        "Authorization" to "Bearer ${Pref.getInstance().token}")
                    )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops when cancelled; only
            // other failures are turned into null.
            throw e
        } catch (e: Exception) {
            // Network, HTTP and parsing errors all collapse into null, so callers must treat null
            // as "no URL available" with no cause attached.
            null
        }
    }

    /**
     * Uploads a file's whole contents with an HTTP PUT to the given URL using a Ktor client rather
     * than Retrofit, and returns whether the server answered 200.
     */
    override suspend fun uploadVideoToS3(
        file: File?,
        s3Url: String?
    ): Boolean {
        // A new CIO client is created for each call and closed in the finally block, so no
        // connections are shared across uploads.
        val clientS3 = HttpClient(CIO.create {
            // 4 * 60000 ms is 240000 ms, giving the whole request four minutes.
            requestTimeout = 4 * 60000L
        })

        return try {
            // A null s3Url skips the request and leaves response null, which the check below
            // reports as false.
            val response: HttpResponse? = s3Url?.let {
                clientS3.put(s3Url) {
                    // The Content-Type is fixed to text/plain whatever kind of file is sent.
                    headers { append(HttpHeaders.ContentType, ContentType.Text.Plain) }
                    // readBytes loads the entire file into memory before sending; a null file
                    // throws here, and the catch below turns that into false.
                    setBody(file!!.readBytes())
                }
            }
            // Only an exact 200 counts as success; for example, a 201 or 204 reply returns false.
            if (response != null && response.status.value == 200) {
                println("Success message is: passed ${response.status}")
                true
            } else {
                println("Success message is: failed ${response?.status}")
                false
            }
        } catch (e: Exception) {
            // Exceptions are printed and reported as false rather than thrown to the caller.
            println("Error: ${e.message}")
            false

        } finally {
            // Closing in finally releases the client's engine on the success, failure and
            // exception paths alike.
            clientS3.close()
        }
    }


    interface EnterUsingKeyService {
        /**
         * Property list without a video entry; the part names encode a nested form array,
         * properties[n][key|value|type], for indices 0 and 2 to 5.
         */
        @Multipart
        @POST
        suspend fun enterUsingService(
            @Url url: String,
            @Part("item_id") unitId: RequestBody,
            @Part("properties[0][key]") pinCode: RequestBody,
            @Part("properties[0][value]") pinCodeValue: RequestBody,
            @Part("properties[0][type]") pinCodeType: RequestBody,
            @Part("properties[2][key]") shouldSendCode: RequestBody,
            @Part("properties[2][value]") shouldSendCodeValue: RequestBody,
            @Part("properties[2][type]") shouldSendCodeType: RequestBody,
            @Part("properties[3][key]") shouldSendNotification: RequestBody,
            @Part("properties[3][value]") shouldSendNotificationValue: RequestBody,
            @Part("properties[3][type]") shouldSendNotificationType: RequestBody,
            @Part("properties[4][key]") extraInstructions: RequestBody,
            @Part("properties[4][value]") extraInstructionsValue: RequestBody,
            @Part("properties[4][type]") extraInstructionsType: RequestBody,
            @Part("properties[5][key]") entryMethodKey: RequestBody,
            @Part("properties[5][value]") entryMethodValue: RequestBody,
            @Part("properties[5][type]") entryMethodType: RequestBody,
            @HeaderMap headers: Map<String, String>? = null
        )

        /**
         * Same request with the properties[1] video triple added; Kotlin chooses between the two
         * overloads purely by the number of arguments at the call site.
         */
        @Multipart
        @POST
        suspend fun enterUsingService(
            @Url url: String,
            @Part("item_id") unitId: RequestBody,
            @Part("properties[0][key]") pinCode: RequestBody,
            @Part("properties[0][value]") pinCodeValue: RequestBody,
            @Part("properties[0][type]") pinCodeType: RequestBody,
            @Part("properties[1][key]") video: RequestBody,
            @Part("properties[1][value]") videoFile: RequestBody,
            @Part("properties[1][type]") videoType: RequestBody,
            @Part("properties[2][key]") shouldSendCode: RequestBody,
            @Part("properties[2][value]") shouldSendCodeValue: RequestBody,
            @Part("properties[2][type]") shouldSendCodeType: RequestBody,
            @Part("properties[3][key]") shouldSendNotification: RequestBody,
            @Part("properties[3][value]") shouldSendNotificationValue: RequestBody,
            @Part("properties[3][type]") shouldSendNotificationType: RequestBody,
            @Part("properties[4][key]") extraInstructions: RequestBody,
            @Part("properties[4][value]") extraInstructionsValue: RequestBody,
            @Part("properties[4][type]") extraInstructionsType: RequestBody,
            @Part("properties[5][key]") entryMethodKey: RequestBody,
            @Part("properties[5][value]") entryMethodValue: RequestBody,
            @Part("properties[5][type]") entryMethodType: RequestBody,
            @HeaderMap headers: Map<String, String>? = null
        )

        /**
         * Returns the response body converted into DataS3 by the Retrofit instance's converter; an
         * HTTP or conversion failure surfaces as an exception, which getS3Url catches.
         */
        @Multipart
        @POST
        suspend fun getS3Url(
            @Url url: String,
            @Part("model_id") model_id: RequestBody,

            @Part("model_type") model_type: RequestBody,

            @Part("key") key: RequestBody,
            @Part("extension") extension: RequestBody,

            @Part("content_type") content_type: RequestBody,
            @HeaderMap headers: Map<String, String>? = null
        ): DataS3

        @PUT
        fun uploadFile(
            @Url fileUrl: String,
            @Body fileBody: RequestBody,
            @HeaderMap hashMapOf: java.util.HashMap<String, String>
        ): Response
    }

}
