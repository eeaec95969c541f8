/*
 * Builds header maps for API calls; headers() and chatHeaders() share one builder and differ only
 * in which Pref token becomes the bearer token.
 */
package co.garvelor.business.core.app.implementation.data

import co.garvelor.business.core.app.api.data.APIHeaders
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class APIHeadersImplementation @Inject constructor(private val pref: Pref) : APIHeaders {
    private fun geHeaders(authToken: String?): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        headers["Accept"] = "application/json"
        headers["source"] = "Android-7.11.10-GB"
        // The !! requires a non-null value here; a blank value just leaves oneDevice out.
        Globals.getFireBaseToken()!!.takeIf { it.isNotBlank() }?.let {
            headers["oneDevice"] = it
        }

        // A null or empty token omits Authorization; a token abc gives Bearer abc.
        authToken?.takeIf { it.isNotEmpty() }?.let { token ->
            headers["Authorization"] = "Bearer $token"
        }
        return headers
    }

    override fun headers(): Map<String, String> = geHeaders(pref.getToken())

    override fun chatHeaders(): Map<String, String> = geHeaders(pref.getChatToken())
}
