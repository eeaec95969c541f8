/*
 * Shared base for the app's activities that sets up each screen and reports connectivity changes.
 * On creation it enables edge-to-edge layout, turns off the opening transition, forces a 1.1 font
 * scale and an Arabic locale on the activity's resources, then collects the injected connectivity
 * flow while started. Each emitted state goes to onInternetConnectionChange, which shows an
 * offline or back-online snackbar. The App.ignoreAtAppStarting flag makes the back-online message
 * appear only after an offline report. onResume re-applies the font scale.
 */
package co.garvelor.business.ui.activities

import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.garvelor.business.App
import co.garvelor.business.shared.presentation.setup.enableEdgeToEdgeHandling
import co.garvelor.common.network.domain.connectivity.NetworkConnectivity
import co.garvelor.common.presentation.util.snackbar.showInternetOffMessage
import co.garvelor.common.presentation.util.snackbar.showInternetOnMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var networkConnectivity: NetworkConnectivity

    /**
     * Changes the passed Configuration in place (callers pass resources.configuration itself) and
     * pushes it back to the resources only when the scale differs.
     */
    private fun adjustFont(newConfig: Configuration) {
        val fontScale = 1.1
        if (newConfig.fontScale.toDouble() != fontScale) {
            newConfig.fontScale = 1.1f
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
    }

    /**
     * Worked trace: an offline emission sets the flag to false and shows the offline message. The
     * next online emission shows the back-online message once and sets the flag to true, so
     * further online emissions stay silent until another offline one.
     */
    fun onInternetConnectionChange(isConnected: Boolean) {
        if (isConnected) {
            if (!App.ignoreAtAppStarting) {
                App.ignoreAtAppStarting = true
                this@BaseActivity.showInternetOnMessage(
                    "تم استعاده اتصال الانترنت"
                )
            }
        } else {
            App.ignoreAtAppStarting = false
            this@BaseActivity.showInternetOffMessage(
                "تحقق من اتصال الانترنت"
            )
        }
    }

    private fun setLang() {
        // Arabic language
        val locale = Locale("ar")
        // Locale.setDefault changes the process-wide default, so formatting elsewhere in the app
        // also uses it.
        Locale.setDefault(locale)

        // Copy the current configuration, so only the locale changes and the font scale stays
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        // Update the configuration
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * When offline, shows the offline snackbar with its default text. Returns the connectivity
     * state so callers can skip network work.
     */
    fun checkInternetConnection(): Boolean {
        if (!networkConnectivity.isInternetConnected()) {
            this@BaseActivity.showInternetOffMessage()
        }
        return networkConnectivity.isInternetConnected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure during setup is only logged, and the activity keeps running with whatever
        // font scale and locale were applied before the failure.
        try {
            enableEdgeToEdgeHandling()
            overridePendingTransition(0, 0)
            val configuration = resources.configuration
            // Runs before setLang so the configuration copy made there already carries the 1.1
            // scale.
            adjustFont(configuration)
            setLang()
        } catch (ex: Exception) {
            Timber.e(ex, "Failure in BaseActivity onCreate")
        }

        // observe network connectivity while the activity is started
        lifecycleScope.launch {
            // repeatOnLifecycle stops collection when the activity stops and starts it again on
            // start, so snackbars appear only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                networkConnectivity.internetConnectionState.onEach {
                    onInternetConnectionChange(it)
                }.launchIn(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val configuration = resources.configuration
        adjustFont(configuration)
    }
}
