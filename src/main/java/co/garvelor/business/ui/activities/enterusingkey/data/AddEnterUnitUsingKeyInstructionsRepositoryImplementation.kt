/*
 * Stores a unit's key-box entry settings through a properties API as a multipart form, and handles
 * the pre-signed upload of an optional instructional video. A nested Retrofit interface declares
 * the endpoints. The repository turns every field into a text part and attaches the same four
 * headers (source tag, device token, JSON Accept, bearer token) to each call. When a video is
 * involved, getS3Url asks the API for a pre-signed target, uploadVideoToS3 PUTs the raw bytes
 * there with a Ktor client, and addEnterUnitUsingKeyInstructions then sends the form. That form
 * reads the uploaded file name from a LiveData, so the name must be posted there before that call.
 */
package co.garvelor.business.ui.activities.enterusingkey.data

import androidx.lifecycle.LiveData

import co.garvelor.business.dataModel.DataS3
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.activities.enterusingkey.domain.AddEnterUnitUsingKeyInstructionsRepository
import co.garvelor.business.ui.activities.enterusingpassword.data.AddEnterUnitUsingPasswordInstructionsRepositoryImplementation

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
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
 * Repository that builds the requests itself; the only dependency is ConnectAsync, whose
 * retrofitForProperties instance creates the service proxies.
 */
class AddEnterUnitUsingKeyInstructionsRepositoryImplementation(
    val async: ConnectAsync,
) :
    AddEnterUnitUsingKeyInstructionsRepository {

    /**
     * Retrofit endpoints for this screen. Each unit property is sent as a key/value/type triple of
     * form parts under a numeric index, and the server receives these as properties[n][key],
     * properties[n][value] and properties[n][type].
     */
    interface EnterUsingKeyService {
        /**
         * Overload used when there is no video. It has 16 RequestBody parameters, so index 1 is
         * never sent and the indices jump from 0 to 2. Kotlin picks this overload purely by
         * argument count.
         */
        @POST
        @Multipart
        suspend fun enterUsingService(@Url url: String,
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
                                            @HeaderMap headers: Map<String, String>? = null,

        )

        /**
         * Overload used with a video. It has 19 RequestBody parameters and adds the index 1
         * triple, which carries the video property, between the pin code and the auto-send flag.
         */
        @POST
        @Multipart
        suspend fun enterUsingService(@Url url: String,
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
                                            @HeaderMap headers: Map<String, String>? = null,

        )
        /**
         * Asks the API for a pre-signed upload target for a file on a model. The five text parts
         * identify the model, the storage key, the file extension and the content type, and the
         * response body is deserialized into DataS3.
         */
        @POST
        @Multipart
        suspend fun getS3Url(
            @Url url: String,
            @Part("model_id") model_id: RequestBody,
            @Part("model_type") model_type: RequestBody,
            @Part("key") key: RequestBody,
            @Part("extension") extension: RequestBody,
            @Part("content_type") content_type: RequestBody,
            @HeaderMap headers: Map<String, String>? = null
        ): DataS3

        /**
         * Non-suspending PUT of a raw body to the given URL with caller-supplied headers,
         * returning the OkHttp response.
         */
        @PUT
        fun uploadFile(
            @Url fileUrl: String,
            @Body fileBody: RequestBody,
            @HeaderMap hashMapOf: HashMap<String,String>
        ): Response

    }

    /**
     * Saves the pin code, the two notification flags, the extra instructions and the entry method
     * "key_box" for the unit. The video argument only chooses which overload and branch run; the
     * file itself is not read here. Any network or HTTP error from Retrofit propagates to the
     * caller, because neither branch catches exceptions.
     */
    override suspend fun addEnterUnitUsingKeyInstructions(
        unitId: String,
        pinCode: String,
        video: File?,
        shouldSendCode: Boolean,
        shouldSendNotification: Boolean,
        extraInstructions: String
    ,fileName: LiveData<String>) {

               // A null video sends the five-triple form. Otherwise the video's uploaded name must
               // already be in fileName.
               if (video == null) {
            // Moves the request onto the IO dispatcher. The video branch below calls the same
            // suspend endpoint without switching context.
            withContext(Dispatchers.IO) {
                // The relative path passed as @Url is resolved against the base URL configured on
                // retrofitForProperties.
                val service = async.retrofitForProperties.create(EnterUsingKeyService::class.java)

                // Arguments are positional and must match the overload's part order exactly. For
                // example, with shouldSendCode = true and shouldSendNotification = false,
                // properties[2][value] is "1" and properties[3][value] is "0". Every property
                // except the pin code's value, the instructions' value and the entry method value
                // carries the literal type "string".
                service.enterUsingService(

                    "api/v1/unit-properties/store",       //path

                    //Params
                    unitId.toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),                           //unitId
                    "pin_code".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    pinCode.toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "string".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "auto_send_pincode".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    (if (shouldSendCode) "1" else "0").toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "string".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "notify_pincode_change_on_reservation".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    (if (shouldSendNotification) "1" else "0").toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "string".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "extra_check_in_instructions".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    extraInstructions.toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "string".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "entry_method_type".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "key_box".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "string".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    headers = hashMapOf(
                        "source" to "Android-7.11.10-GB",
                        "oneDevice" to Globals.getFireBaseToken(),
                        "Accept" to "application/json",
                        "Authorization" to "Bearer ${Pref.getInstance().token}"
                    ),
                )
            }

        }else{
            // The uploaded video's file name is sent as the video property value
            val file = fileName.value

            // fileName.value is read once at call time. If nothing has been posted yet, no request
            // is made and the method returns normally, so the caller gets no signal that nothing
            // was saved.
            if (file != null) {
                // A new service proxy is created on every call. Nothing is cached between
                // requests.
                val service = async.retrofitForProperties.create(EnterUsingKeyService::class.java)

                // Same form as the no-video branch, plus the index 1 triple. Its key is
                // "video_for_using_the_door_lock_device", its value is the uploaded file name and
                // its type is "video".
                service.enterUsingService(

                    "api/v1/unit-properties/store",       //path

                    //Params
                    unitId.toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),                           //unitId
                    "pin_code".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    pinCode.toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "string".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "video_for_using_the_door_lock_device".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    file.toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "video".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "auto_send_pincode".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    (if (shouldSendCode) "1" else "0").toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "string".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "notify_pincode_change_on_reservation".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    (if (shouldSendNotification) "1" else "0").toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "string".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "extra_check_in_instructions".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    extraInstructions.toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "string".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "entry_method_type".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "key_box".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    "string".toRequestBody(
                        "applicatiom/json; charset=utf-8".toMediaTypeOrNull(),
                    ),
                    headers = hashMapOf(
                        "source" to "Android-7.11.10-GB",
                        "oneDevice" to Globals.getFireBaseToken(),
                        "Accept" to "application/json",
                        "Authorization" to "Bearer ${Pref.getInstance().token}"
                    ),
                )
            }
        }
    }




    /**
     * Requests the pre-signed upload target for a file attached to a unit. It returns null on any
     * ordinary failure, so callers must handle a missing DataS3 before uploading.
     */
    override suspend fun getS3Url(
        unitId: String,
        model_type: String,
        key: String,
        extension: String,
        content_type: String
    ): DataS3? {
        // The try is an expression. The success path leaves through the explicit return inside it,
        // and the catch block's null becomes the returned value.
        return try {
            // The proxy is built from the EnterUsingKeyService interface nested in
            // AddEnterUnitUsingPasswordInstructionsRepositoryImplementation, not the one declared
            // above. Its getS3Url is what gets called here.
            val service = async.retrofitForProperties.create(
                AddEnterUnitUsingPasswordInstructionsRepositoryImplementation.EnterUsingKeyService::class.java
            )
            // The unit id is sent as the model_id part. The remaining arguments map one-to-one
            // onto their like-named parts.
            val s3Url = service.getS3Url(
                "api/v1/upload/pre-signed-url",
                unitId.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                model_type.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                key.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                extension.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                content_type.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull()),
                hashMapOf(
                    "source" to "Android-7.11.10-GB",
                    "oneDevice" to Globals.getFireBaseToken(),
                    "Accept" to "application/json",
                    "Authorization" to "Bearer ${Pref.getInstance().token}"
                )
            )
            return s3Url
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the calling coroutine still stops it,
            // instead of being turned into a null result.
            throw e
        } catch (e: Exception) {
            // Any failure yields no URL
            null
        }
    }



    /**
     * PUTs the file's bytes to the pre-signed URL. It returns true only when the storage server
     * answers 200. A null URL, a null file, any other status or any exception all give false.
     */
    override suspend fun uploadVideoToS3(file: File?, s3Url: String?): Boolean {
        // A fresh CIO client is created for each upload and closed in the finally block, so no
        // connection pool outlives the call.
        val client = HttpClient(CIO.create {
            // 4 * 60 * 1000 = 240000 ms, which allows up to four minutes for the whole request,
            // including sending a large video.
            requestTimeout = 4 * 60 * 1000L // 4 minutes
        })

        try {

            // With no URL there is nothing to send, so response stays null and the result is
            // false.
            val response = if (s3Url == null) {
                null
            } else {
                // The statement is built by hand from a request builder and executed on the
                // client. The response is inspected only for its status and is not read further.
                HttpStatement(
                    HttpRequestBuilder().apply {
                        // The pre-signed URL is used as-is, and the request is a PUT of the whole
                        // body in one piece.
                        method = HttpMethod.Put
                        url(s3Url)
                        headers {
                            // The Content-Type is sent as text/plain.
                            append(HttpHeaders.ContentType, ContentType.Text.Plain)
                        }
                        // The whole file is read into memory before sending. If file is null, the
                        // !! throws a NullPointerException, which the catch below turns into a
                        // false result.
                        setBody(file?.readBytes()!!)
                    },
                    client
                ).execute()
            }
            // Only an exact 200 counts as success. A 201 or 204, for example, is reported as
            // false.
            return if (response != null) {
                // The outcome is also printed to standard output with the status, in addition to
                // the Boolean result.
                if (response.status.value == 200) {
                    println("Success message is: passed ${response.status}")
                    true
                } else {
                    println("Success message is: failed ${response.status}")
                    false
                }
            } else {
                println("Success message is: failed ${response?.status}")
                false
            }

        } catch (e: Exception) {
            // Any exception from building, sending or reading the request is printed and
            // swallowed. Control then falls through to the final return false.
            println("Error: ${e.message}")
        } finally {
            // The client is closed on every path, including the early returns inside the try.
            client.close()
        }
        // Reached only after an exception, because both success and failure paths inside the try
        // return earlier.
        return false
    }
}
