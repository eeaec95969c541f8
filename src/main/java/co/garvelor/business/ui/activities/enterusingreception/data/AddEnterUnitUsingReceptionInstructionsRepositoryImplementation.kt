/*
 * Sends a unit's reception entry instructions to the properties API as a multipart form. The
 * single repository method picks one of two Retrofit overloads, depending on whether an image is
 * supplied. Both send the item id plus two string properties: extra check-in instructions at index
 * 1 and an entry method of reception at index 2. The image variant also adds an image property at
 * index 0. Each property travels as a key, value and type triple of form parts, and every request
 * carries the same four headers, built just before the call.
 */
package co.garvelor.business.ui.activities.enterusingreception.data

import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.activities.enterusingreception.domain.AddEnterUnitUsingReceptionInstructionsRepository

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Depends only on the injected ConnectAsync, whose retrofitForProperties instance resolves the
 * relative request path against its base URL.
 */
class AddEnterUnitUsingReceptionInstructionsRepositoryImplementation(val async: ConnectAsync) :
    AddEnterUnitUsingReceptionInstructionsRepository {

    interface EnterUsingKeyService {
        // Variant with an uploaded image as property 0
        @Multipart
        @POST
        suspend fun enterUsingService(
            @Url url: String,
            @Part("item_id") unitId: RequestBody,
            @Part("properties[0][key]") video: RequestBody,
            @Part videoFile: MultipartBody.Part,
            @Part("properties[0][type]") videoType: RequestBody,
            @Part("properties[1][key]") extraInstructions: RequestBody,
            @Part("properties[1][value]") extraInstructionsValue: RequestBody,
            @Part("properties[1][type]") extraInstructionsType: RequestBody,
            @Part("properties[2][key]") entryMethodKey: RequestBody,
            @Part("properties[2][value]") entryMethodValue: RequestBody,
            @Part("properties[2][type]") entryMethodType: RequestBody,
            @HeaderMap headers: Map<String, String>? = null,
        )

        // Variant without an image
        @Multipart
        @POST
        suspend fun enterUsingService(
            @Url url: String,
            @Part("item_id") unitId: RequestBody,
            @Part("properties[1][key]") extraInstructions: RequestBody,
            @Part("properties[1][value]") extraInstructionsValue: RequestBody,
            @Part("properties[1][type]") extraInstructionsType: RequestBody,
            @Part("properties[2][key]") entryMethodKey: RequestBody,
            @Part("properties[2][value]") entryMethodValue: RequestBody,
            @Part("properties[2][type]") entryMethodType: RequestBody,
            @HeaderMap headers: Map<String, String>? = null,
        )
    }


    /**
     * Suspends until the upload finishes and returns nothing on success. Nothing here catches
     * exceptions, so any exception from building the request or from the Retrofit call propagates
     * to the caller. A null image selects the form without property 0.
     */
    override suspend fun addEnterUnitUsingReceptionInstructions(
        unitId: String,
        image: File?,
        extraInstructions: String
    ) {
        // Runs the request, including streaming the image file, on the IO dispatcher rather than
        // on the caller's thread.
        return withContext(Dispatchers.IO) {
            val requestUrl = "api/v1/unit-properties/store"
            // Retrofit builds a new proxy for the interface on every call, and it is used only
            // within this invocation.
            val requestService = async.retrofitForProperties.create(
                EnterUsingKeyService::class.java
            )
            // With no image, properties[0] is left out entirely, so the request carries indices 1
            // and 2 only.
            if (image == null) {

                // Every text part, the item id included, is a RequestBody of the string with the
                // same declared media type, and the key strings are the property names the
                // endpoint stores.
                val unitIdRequestBody = unitId.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val extraInstructionsKeyRequestBody = "extra_check_in_instructions".toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val extraInstructionsValueRequestBody = extraInstructions.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val extraInstructionsTypeRequestBody = "string".toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val entryMethodKeyRequestBody = "entry_method_type".toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val entryMethodValueRequestBody = "reception".toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val entryMethodTypeRequestBody = "string".toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())



                // The headers are rebuilt for each request, so the push token and login token are
                // read at send time rather than cached.
                val headerHashMap = hashMapOf<String, String>()
                headerHashMap["source"] = "Android-7.11.10-GB"
                headerHashMap["oneDevice"] = Globals.getFireBaseToken()
                headerHashMap["Accept"] = "application/json"
                headerHashMap["Authorization"] = "Bearer " + Pref.getInstance().token

                // Named arguments without video, videoFile and videoType match only the image-free
                // overload, so Kotlin resolves the call to it.
                requestService.enterUsingService(
                    url = requestUrl,
                    unitId = unitIdRequestBody,
                    extraInstructions = extraInstructionsKeyRequestBody,
                    extraInstructionsValue = extraInstructionsValueRequestBody,
                    extraInstructionsType = extraInstructionsTypeRequestBody,
                    entryMethodKey = entryMethodKeyRequestBody,
                    entryMethodValue = entryMethodValueRequestBody,
                    entryMethodType = entryMethodTypeRequestBody,
                    headers = headerHashMap
                )
            } else {
                val unitIdRequestBody = unitId.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val videoKeyRequestBody = "reception_photo".toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val videoMultipartBody = MultipartBody.Part.createFormData(
                    "properties[0][value]",
                    image.name,
                    image.asRequestBody("image/*".toMediaTypeOrNull())
                )
                // The type "image" marks property 0's value as the uploaded file, while the other
                // two properties are typed "string".
                val videoTypeRequestBody = "image".toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val extraInstructionsKeyRequestBody = "extra_check_in_instructions".toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val extraInstructionsValueRequestBody = extraInstructions.toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val extraInstructionsTypeRequestBody = "string".toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val entryMethodKeyRequestBody = "entry_method_type".toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val entryMethodValueRequestBody = "reception".toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())
                val entryMethodTypeRequestBody = "string".toRequestBody("applicatiom/json; charset=utf-8".toMediaTypeOrNull())

                // These are the same four headers the image-free branch builds.
                val headerHashMap = hashMapOf<String, String>()
                headerHashMap["source"] = "Android-7.11.10-GB"
                headerHashMap["oneDevice"] = Globals.getFireBaseToken()
                headerHashMap["Accept"] = "application/json"
                headerHashMap["Authorization"] = "Bearer " + Pref.getInstance().token
                // Passing video, videoFile and videoType selects the overload that includes
                // property 0.
                requestService.enterUsingService(
                    url = requestUrl,
                    unitId = unitIdRequestBody,
                    video = videoKeyRequestBody,
                    videoFile = videoMultipartBody,
                    videoType = videoTypeRequestBody,
                    extraInstructions = extraInstructionsKeyRequestBody,
                    extraInstructionsValue = extraInstructionsValueRequestBody,
                    extraInstructionsType = extraInstructionsTypeRequestBody,
                    entryMethodKey = entryMethodKeyRequestBody,
                    entryMethodValue = entryMethodValueRequestBody,
                    entryMethodType = entryMethodTypeRequestBody,
                    headers = headerHashMap
                )
            }

        }
    }
}
