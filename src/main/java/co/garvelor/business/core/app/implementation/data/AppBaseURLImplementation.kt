/*
 * Supplies fixed base URLs through getters that return constant strings; the properties URL has no
 * trailing slash, unlike the other two.
 */
package co.garvelor.business.core.app.implementation.data

import co.garvelor.business.core.app.api.data.AppBaseURL

import javax.inject.Inject

class AppBaseURLImplementation @Inject constructor() : AppBaseURL {
    override val defaultBaseURL: String
        get() = "https://api.rentals.example/api/vb/provider/"

    override val chatBaseURL: String
        get() = "https://chatapi.rentals.example/api/v2/"

    override val propertiesBaseURL: String
        get() = "https://msapi.rentals.example/properties"
}
