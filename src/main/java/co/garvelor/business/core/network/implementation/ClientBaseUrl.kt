/*
 * Maps each AppHttpClient variant to its service root URL.
 */
package co.garvelor.business.core.network.implementation

import co.garvelor.business.shared.data.network.httpclient.AppHttpClient

/**
 * With no else branch, adding an AppHttpClient subtype stops compilation until it gets a URL here.
 */
val AppHttpClient.baseUrl: String
    get() = when (this) {
        is AppHttpClient.Default -> "https://api.bookings.example/api/vb/provider/"
        is AppHttpClient.Chat -> "https://chatapi.bookings.example/api/v2/"
        is AppHttpClient.Pricing -> "https://msapi.bookings.example/pricing/"
        is AppHttpClient.MSProperties -> "https://msapi.bookings.example/properties"
    }
