/*
 * Contract for the three base URLs: properties, default API and chat.
 */
package co.garvelor.business.core.app.api.data

interface AppBaseURL {
    val propertiesBaseURL: String
    val defaultBaseURL: String
    val chatBaseURL: String
}
