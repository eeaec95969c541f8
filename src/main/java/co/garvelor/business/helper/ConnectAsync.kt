/*
 * Runs HTTP calls against three backends through one OkHttp client: the main API at App.baseUrl,
 * chat at App.chatBaseUrl and properties at App.msPropertiesBaseUrl. Each suspend method appends
 * its path to a base URL and adds the shared headers through addHeaders, or addChatHeaders for
 * chat. It then executes the call on Dispatchers.IO through FirebasePerfOkHttpClient, so Firebase
 * Performance records it. The result comes back as a Result holding the body text, and
 * IOExceptions are returned as failures instead of thrown. Main and chat calls check the response
 * with handleResponse, while properties calls check it inline inside use. Two lazily built
 * Retrofit instances share the same client for Retrofit-based callers.
 */
package co.garvelor.business.helper

import android.content.Context

import co.garvelor.business.App
import co.garvelor.devconfig.addInspectionNetworkInterceptors

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Header names and pieces of the source header value. addHeaders and addChatHeaders write the same
 * names and values as literals.
 */
const val AUTHORIZATION_HEADER_KEY = "Authorization"
const val ACCEPT_FORMAT_HEADER_KEY = "Accept"
const val SOURCE_HEADER_KEY = "source"
const val BEARER = "Bearer"
const val FCM_TOKEN_HEADER_KEY = "oneDevice"
const val ANDROID = "Android-"
const val GB = "-GB"


/**
 * Each instance builds its own OkHttpClient, and its Retrofit instances reuse that client.
 */
class ConnectAsync(val context: Context) {
    
    /**
     * OkHttp client with the inspection network interceptors added.
     */
    internal val client = OkHttpClient().newBuilder()
        .addInspectionNetworkInterceptors()
        .build()

    /**
     * Retrofit instance for standard API calls (lazy initialized)
     */
    val retrofitNormal: Retrofit by lazy {
        // Built on first access from App.baseUrl as given. Retrofit throws if that URL's path does
        // not end in a slash.
        Retrofit.Builder()
            .baseUrl(App.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * Retrofit instance for properties API calls (lazy initialized)
     */
    val retrofitForProperties: Retrofit by lazy {
        // A slash is appended because Retrofit rejects base URLs whose path lacks one.
        // getProperties and postProperties instead join App.msPropertiesBaseUrl and the path
        // directly.
        Retrofit.Builder()
            .baseUrl(App.msPropertiesBaseUrl + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    // Extension function to add headers for chat requests
    internal fun Request.Builder.addChatHeaders(headers: Map<String, String>?): Request.Builder {
        // Authorization is added only when a chat token is stored. Caller headers are applied last
        // with addHeader, which appends, so a caller header with the same name as a default is
        // sent twice.
        addHeader("source", "Android-7.11.10-GB")
        addHeader("oneDevice", Globals.getFireBaseToken())
        addHeader("Accept", "application/json")
        Pref.instance.chatToken?.let { addHeader("Authorization", "Bearer $it") }
        headers?.forEach { (key, value) -> addHeader(key, value) }
        return this
    }

    // Extension function to add headers
    internal fun Request.Builder.addHeaders(headers: Map<String, String>?): Request.Builder {
        // Same defaults as addChatHeaders, but Authorization uses the main token, not the chat
        // token.
        addHeader("source", "Android-7.11.10-GB")
        addHeader("oneDevice", Globals.getFireBaseToken())
        addHeader("Accept", "application/json")
        Pref.instance.token?.let { addHeader("Authorization", "Bearer $it") }
        headers?.forEach { (key, value) -> addHeader(key, value) }
        return this
    }

    // Function to convert HashMap to RequestBody
    internal fun convertHashMapToRequestBody(body: HashMap<String, String>): RequestBody {
        // Produces a form-urlencoded body. HashMap iteration order is unspecified, so field order
        // can vary, and an empty map gives an empty form.
        val formBodyBuilder = FormBody.Builder()
        for ((key, value) in body) {
            formBodyBuilder.add(key, value)
        }
        return formBodyBuilder.build()
    }

    // Helper function to handle response
    private fun handleResponse(response: Response): Result<String> {
        // isSuccessful means a status from 200 to 299. Any other status closes the response and
        // fails with its code; for example, 404 gives "HTTP error: 404".
        return if (response.isSuccessful) {
            // string() reads the whole body into memory and closes it. A 2xx reply with an empty
            // or missing body becomes a failure, not an empty success.
            val responseBody = response.body?.string()
            if (responseBody.isNullOrEmpty()) {
                Result.failure(IOException("Response body is empty"))
            } else {
                Result.success(responseBody)
            }
        } else {
            response.close()
            Result.failure(IOException("HTTP error: ${response.code}"))
        }
    }

    /**
     * The request is built outside the try and only IOException is caught, so an invalid URL
     * throws IllegalArgumentException to the caller.
     */
    suspend fun get(url: String, headers: Map<String, String>? = null): Result<String> = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(App.baseUrl + url)
            .apply { addHeaders(headers) }
            .build()
        try {
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            handleResponse(response)
        } catch (e: IOException) {
            Result.failure(e)
        }
    }

    /**
     * Identical to get except for the chat base URL and the chat token header.
     */
    suspend fun getChat(url: String, headers: Map<String, String>? = null): Result<String> = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(App.chatBaseUrl + url)
            .apply { addChatHeaders(headers) }
            .build()
        try {
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            handleResponse(response)
        } catch (e: IOException) {
            Result.failure(e)
        }
    }

    // Properties-service GET; the response is closed after its body is read.
    suspend fun getProperties(url: String, headers: Map<String, String>? = null): Result<String> = withContext(Dispatchers.IO) {
        // The path is joined directly to App.msPropertiesBaseUrl, so it must begin with a slash if
        // the base has none.
        val request = Request.Builder()
            .url(App.msPropertiesBaseUrl + url)
            .apply { addHeaders(headers) }
            .build()
        try {
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                val body = response.body?.string()
                // A bad status and an empty body produce the same error message, and use closes
                // the response on both paths.
                if (response.isSuccessful && !body.isNullOrEmpty()) {
                    Result.success(body)
                } else {
                    Result.failure(IOException("HTTP error: ${response.code} or empty body"))
                }
            }
        } catch (e: IOException) {
            Result.failure(e)
        }
    }

    /**
     * The body is sent form-encoded, and the response goes through handleResponse like get.
     */
    suspend fun post(url: String, body: HashMap<String, String>, headers: Map<String, String>? = null): Result<String> = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(App.baseUrl + url)
            .apply { addHeaders(headers) }
            .post(convertHashMapToRequestBody(body))
            .build()
        try {
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            handleResponse(response)
        } catch (e: IOException) {
            Result.failure(e)
        }
    }

    /**
     * This is the form POST for chat, sent with the chat token header.
     */
    suspend fun postChat(url: String, body: HashMap<String, String>, headers: Map<String, String>? = null): Result<String> = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(App.chatBaseUrl + url)
            .apply { addChatHeaders(headers) }
            .post(convertHashMapToRequestBody(body))
            .build()
        try {
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            handleResponse(response)
        } catch (e: IOException) {
            Result.failure(e)
        }
    }

    /**
     * The form-encoded body variant; the other overloads differ only in how the body is built.
     */
    suspend fun postProperties(
        url: String,
        body: HashMap<String, String>,
        headers: Map<String, String>? = null,
    ): Result<String> = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(App.msPropertiesBaseUrl + url)
            .apply { addHeaders(headers) }
            .post(convertHashMapToRequestBody(body))
            .build()
        try {
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                val respBody = response.body?.string()
                if (response.isSuccessful && !respBody.isNullOrEmpty()) {
                    Result.success(respBody)
                } else {
                    Result.failure(IOException("HTTP error: ${response.code} or empty body"))
                }
            }
        } catch (e: IOException) {
            Result.failure(e)
        }
    }

    // Properties-service POST with a raw JSON string body.
    suspend fun postProperties(
        url: String,
        json: String,
        headers: Map<String, String>? = null,
    ): Result<String> = withContext(Dispatchers.IO) {
        // The JSON text is sent unchanged with the application/json UTF-8 content type; nothing
        // validates it here.
        val request = Request.Builder()
            .url(App.msPropertiesBaseUrl + url)
            .apply { addHeaders(headers) }
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
        try {
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                val respBody = response.body?.string()
                if (response.isSuccessful && !respBody.isNullOrEmpty()) {
                    Result.success(respBody)
                } else {
                    Result.failure(IOException("HTTP error: ${response.code} or empty body"))
                }
            }
        } catch (e: IOException) {
            Result.failure(e)
        }
    }

    // Properties-service multipart POST; callers build the MultipartBody themselves.
    suspend fun postProperties(
        url: String,
        build: MultipartBody,
        headers: Map<String, String>? = null,
    ): Result<String> = withContext(Dispatchers.IO) {
        // The multipart body is posted exactly as the caller built it.
        val request = Request.Builder()
            .url(App.msPropertiesBaseUrl + url)
            .apply { addHeaders(headers) }
            .post(build)
            .build()
        try {
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                val respBody = response.body?.string()
                if (response.isSuccessful && !respBody.isNullOrEmpty()) {
                    Result.success(respBody)
                } else {
                    Result.failure(IOException("HTTP error: ${response.code} or empty body"))
                }
            }
        } catch (e: IOException) {
            Result.failure(e)
        }
    }
}
