/*
 * Contract for device id, base and full URLs, cookie clearing and logout.
 */
package co.garvelor.business.shared.domain.legacy

interface LegacyApiUtils {
    fun deviceId(): String
    fun baseUrl(): String
    fun fullUrl(apiPath: String): String
    fun clearCookies()
    fun onLogout()
}
