/*
 * Ties connectivity monitoring to the process lifecycle. On start it registers the callback owned
 * by NetworkConnectivityManager with the system ConnectivityManager, and on stop it unregisters
 * that same instance. Start and stop must alternate, because the one callback object is both the
 * registration and the key used to remove it.
 */
package co.garvelor.common.network.data.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ConnectivityLifecycleObserver(
    private val connectivityManager: ConnectivityManager,
    private val networkConnectivityManager: NetworkConnectivityManager
) : DefaultLifecycleObserver {

    /**
     * Register the [networkConnectivityManager.networkCallback] when the app is in foreground.
     */
    override fun onStart(owner: LifecycleOwner) {
        // From API 24 the callback follows the system default network. Older versions use a
        // request matching any Wi-Fi or cellular network with internet capability, so callbacks
        // fire for each matching network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(
                networkConnectivityManager.networkCallback
            )
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            connectivityManager.registerNetworkCallback(
                request,
                networkConnectivityManager.networkCallback
            )
        }
    }

    /**
     * Unregister the [networkConnectivityManager.networkCallback] when the app is in background.
     */
    override fun onStop(owner: LifecycleOwner) {
        connectivityManager.unregisterNetworkCallback(networkConnectivityManager.networkCallback)
    }
}
