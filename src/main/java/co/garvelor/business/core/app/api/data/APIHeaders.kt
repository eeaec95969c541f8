/*
 * Contract supplying the request header maps for the main API and the chat API.
 */
package co.garvelor.business.core.app.api.data

interface APIHeaders {
    fun headers(): Map<String, String>
    fun chatHeaders(): Map<String, String>

}
