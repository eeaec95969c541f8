/*
 * Tracks whether the device has internet as a Boolean state flow. The value is seeded from the
 * current active network, and the shared networkCallback then sets it to true on onAvailable and
 * false on onLost. Callers read it directly or collect the flow, and it only changes while
 * ConnectivityLifecycleObserver keeps the callback registered.
 */
package co.garvelor.common.network.data.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.ProcessLifecycleOwner
import co.garvelor.common.network.domain.connectivity.NetworkConnectivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkConnectivityManager(
    appContext: Context
) : NetworkConnectivity {

    private val internetConnection: MutableStateFlow<Boolean>

    override val internetConnectionState: Flow<Boolean>

    override fun isInternetConnected(): Boolean = internetConnection.value

    internal val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            internetConnection.value = true
        }

        override fun onLost(network: Network) {
            internetConnection.value = false
        }
    }

    init {
        val connectivityManager =
            appContext.getSystemService(ConnectivityManager::class.java) as ConnectivityManager

        // An active network whose capabilities include internet gives true, while no active
        // network or null capabilities gives false.
        internetConnection = MutableStateFlow(
            value = connectivityManager.activeNetwork?.let { network ->
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } ?: false
        )

        internetConnectionState = internetConnection
            .asStateFlow()
            .distinctUntilChanged(::isSameValue)

        // This runs last because adding an observer to an already started process lifecycle calls
        // onStart at once, which registers the callback that writes internetConnection.
        // addObserver must also run on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            ConnectivityLifecycleObserver(
                connectivityManager = connectivityManager,
                networkConnectivityManager = this
            )
        )
    }

    companion object {
        private fun isSameValue(a: Boolean, b: Boolean): Boolean = a == b
    }
}
