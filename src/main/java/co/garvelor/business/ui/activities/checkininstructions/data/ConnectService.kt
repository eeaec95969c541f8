/*
 * Retrofit declarations that post unit properties as multipart forms to a URL given by the caller,
 * which replaces the base URL for that request. Every call sends item_id plus entries of an
 * indexed properties array, each entry made of key, value and type parts. The index differs per
 * method, from 0 and 1 up to 5. Headers are optional, and Retrofit leaves null parts out of the
 * body.
 */
package co.garvelor.business.ui.activities.checkininstructions.data

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Every function returns nothing, so Retrofit throws HttpException for a non-2xx response instead
 * of returning it.
 */
interface ConnectService {

    /**
     * Sends slots 0 and 1 together in one request.
     */
    @Multipart
    @POST
    suspend fun postProperties(
        @Url url: String,
        @Part("item_id") unitId: RequestBody,
        @Part("properties[0][key]") floorNumberKey: RequestBody,
        @Part("properties[0][value]") floorNumberValue: RequestBody,
        @Part("properties[0][type]") floorNumberType: RequestBody,
        @Part("properties[1][key]") apartmentNumberKey: RequestBody,
        @Part("properties[1][value]") apartmentNumberValue: RequestBody,
        @Part("properties[1][type]") apartmentNumberType: RequestBody,
        @HeaderMap headers: Map<String, String>? = null
    )
    /**
     * This overload is chosen by its shorter argument list and writes slot 5, the same index that
     * outerPhotoProperties uses.
     */
    @Multipart
    @POST
    suspend fun postProperties(
        @Url url: String,
        @Part("item_id") unitId: RequestBody,
        @Part("properties[5][key]") internalKey: RequestBody,
        @Part("properties[5][value]") internalValue: RequestBody?,
        @Part("properties[5][type]") internalType: RequestBody?,
        @HeaderMap headers: Map<String, String>? = null
    )

    /**
     * imageValue has no name in its annotation, so the MultipartBody.Part passed in must carry its
     * own form-data name. The four photo methods differ only in the slot index.
     */
    @Multipart
    @POST
    suspend fun outerPhotoProperties(
        @Url url: String,
        @Part("item_id") unitId: RequestBody,
        @Part("properties[5][key]") imageKey: RequestBody? = null,
        @Part imageValue: MultipartBody.Part? = null,
        @Part("properties[5][type]") imageType: RequestBody? = null,
        @HeaderMap headers: Map<String, String>? = null
    )

    @Multipart
    @POST
    suspend fun innerPhotoProperties(
        @Url url: String,
        @Part("item_id") unitId: RequestBody,
        @Part("properties[4][key]") imageKey: RequestBody? = null,
        @Part imageValue: MultipartBody.Part? = null,
        @Part("properties[4][type]") imageType: RequestBody? = null,
        @HeaderMap headers: Map<String, String>? = null
    )

    @Multipart
    @POST
    suspend fun entrancePhotoProperties(
        @Url url: String,
        @Part("item_id") unitId: RequestBody,
        @Part("properties[3][key]") imageKey: RequestBody? = null,
        @Part imageValue: MultipartBody.Part? = null,
        @Part("properties[3][type]") imageType: RequestBody? = null,
        @HeaderMap headers: Map<String, String>? = null
    )

    @Multipart
    @POST
    suspend fun buildingPhotoProperties(
        @Url url: String,
        @Part("item_id") unitId: RequestBody,
        @Part("properties[2][key]") imageKey: RequestBody? = null,
        @Part imageValue: MultipartBody.Part? = null,
        @Part("properties[2][type]") imageType: RequestBody? = null,
        @HeaderMap headers: Map<String, String>? = null
    )
}
