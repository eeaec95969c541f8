package co.garvelor.common.network.domain.connectivity

import kotlinx.coroutines.flow.Flow

interface NetworkConnectivity {

    /**
     * Emits true or false as internet availability changes.
     */
    val internetConnectionState: Flow<Boolean>

    /**
     * Check if the device has internet connection.
     * @return `true` if the device has internet connection, `false` otherwise.
     */
    fun isInternetConnected(): Boolean
}
