/*
 * Application entry point that starts the process with an Arabic locale forced onto its base
 * context, then sets up strict mode, the TLS security provider, preferences, Firebase, a Globals
 * holder, endpoint URLs, screen metrics, event tracking, the Freshchat chat SDK and Datadog crash
 * and RUM monitoring. The companion object holds process-wide mutable state that other code reads
 * statically, and most of it keeps its default until onCreate has run. attachBaseContext runs
 * before onCreate, so the locale is in place before any resources are loaded. Both Datadog setup
 * methods read their settings through g, so they only work once onCreate has built Globals.
 */
package co.garvelor.business

import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.fragment.app.FragmentActivity
import co.garvelor.business.di.SingletonInstantiator
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.tracking.domain.GTracker
import co.garvelor.common.tracking.domain.TrackPlatform
import co.garvelor.devconfig.DevConfig
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.activity.InterstitialActivity
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.inject.Inject
import javax.net.ssl.SSLContext
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@HiltAndroidApp
class App @Inject constructor() : Hilt_App() {
    /**
     * Built in onCreate. Both Datadog methods dereference it with !!, so calling them earlier
     * throws, and their own catch blocks swallow that.
     */
    private var g: Globals? = null

    @Inject lateinit var singletonInstantiator: SingletonInstantiator

    companion object {
        private const val APP_DOMAIN = "msdk.freshchat.com"
        private const val APP_ID = "YOUR_FRESHCHAT_APP_ID"
        private const val APP_KEY = "YOUR_FRESHCHAT_APP_KEY"
        private const val ARABIC_LANGUAGE_TAG = "ar"

        /**
         * Stays 0 until onCreate copies displayMetrics.heightPixels into it.
         */
        @JvmField
        var SCREEN_HEIGHT: Int = 0

        /**
         * Assigned in onCreate after super.onCreate() and installTLS(). Reading it before then
         * throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var app: App
            private set

        @JvmField
        var rejectedBefore: Boolean = false

        @JvmField
        var currentSocket = ""

        @JvmField
        var baseUrl = ""

        @JvmField
        var chatBaseUrl = ""

        @JvmField
        var msPropertiesBaseUrl = ""

        @JvmField
        var s3BaseUrl = ""

        @JvmField
        var ignoreAtAppStarting = true

        /**
         * Stays at -1 until onCreate stores the display's densityDpi, so -1 means the metrics have
         * not been read yet.
         */
        @JvmField
        var densityDpi: Int = -1
    }

    /**
     * Builds the Datadog core configuration from the datadogConfig in Globals' general data,
     * initializes the SDK on the EU1 site with consent already granted, then builds and enables
     * RUM. Any exception is logged and swallowed, so startup continues without monitoring.
     */
    private fun dataDogDynamicIntegration() {
        try {
            val isProduction = "true"
            if (isProduction.equals("true", ignoreCase = true)) {
                // versionName can be null, and an empty string is used in that case.
                val appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
                val clientToken: String = g!!.general.data.datadogConfig.clienttoken
                val environmentName: String = g!!.general.data.datadogConfig.environment
                val configuration = Configuration.Builder(clientToken, environmentName, appVersion).useSite(DatadogSite.EU1)
                // The core SDK is initialized here, before Rum.enable below, and this order is
                // kept.
                Datadog.initialize(this, configuration.setCrashReportsEnabled(g!!.general.data.datadogConfig.crashReportsEnabled).build(), TrackingConsent.GRANTED)
                val applicationId: String = g!!.general.data.datadogConfig.applicationid


                val rumConfig = RumConfiguration.Builder(applicationId)

                // trackLongTasks takes a Long threshold in milliseconds, so a configured value of
                // 250 becomes 250L.
                rumConfig.setSessionSampleRate(g!!.general.data.datadogConfig.sessionSampleRate).trackUserInteractions().trackBackgroundEvents(g!!.general.data.datadogConfig.trackbackgroundevents).trackFrustrations(g!!.general.data.datadogConfig.trackFrustrations).trackNonFatalAnrs(g!!.general.data.datadogConfig.trackNonFatalAnrs).trackLongTasks(g!!.general.data.datadogConfig.trackLongTasks.toLong()).apply {
                    useViewTrackingStrategy(ActivityViewTrackingStrategy(g!!.general.data.datadogConfig.trackExtras))
                    // Runs inside apply on the same builder, after useViewTrackingStrategy, so the
                    // built configuration includes the activity view strategy.
                    Rum.enable(rumConfig.build())
                }

            }
        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    /**
     * Same steps as dataDogDynamicIntegration, but each setting is read from the registration
     * static data object, which is fetched again for every field.
     */
    private fun dataDogDynamicIntegrationUsingUserRegisterationData() {
        try {
            val isProduction = "true"
            if (isProduction.equals("true", ignoreCase = true)) {
                val appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
                val clientToken: String = g!!.getRegistrationStaticDataAsObject().datadogConfig.clienttoken
                val environmentName: String = g!!.getRegistrationStaticDataAsObject().datadogConfig.environment
                val configuration = Configuration.Builder(clientToken, environmentName, appVersion).useSite(DatadogSite.EU1)
                Datadog.initialize(this, configuration.setCrashReportsEnabled(g!!.getRegistrationStaticDataAsObject().datadogConfig.crashReportsEnabled).build(), TrackingConsent.GRANTED)
                val applicationId: String = g!!.getRegistrationStaticDataAsObject().datadogConfig.applicationid

                val rumConfig = RumConfiguration.Builder(applicationId)


                rumConfig.setSessionSampleRate(g!!.getRegistrationStaticDataAsObject().datadogConfig.sessionSampleRate).trackUserInteractions().trackBackgroundEvents(g!!.getRegistrationStaticDataAsObject().datadogConfig.trackbackgroundevents).trackFrustrations(g!!.getRegistrationStaticDataAsObject().datadogConfig.trackFrustrations).trackNonFatalAnrs(g!!.getRegistrationStaticDataAsObject().datadogConfig.trackNonFatalAnrs).trackLongTasks(g!!.getRegistrationStaticDataAsObject().datadogConfig.trackLongTasks.toLong()).apply {
                    useViewTrackingStrategy(ActivityViewTrackingStrategy(g!!.getRegistrationStaticDataAsObject().datadogConfig.trackExtras))
                    Rum.enable(rumConfig.build())
                }
            }
        } catch (e: Exception) {
            GLog.e(e)
        }
    }



    /**
     * Initializes the Freshchat singleton with the application context and the configuration built
     * below.
     */
    private fun initFreshChat() {
        Freshchat.getInstance(applicationContext).init(initFreshChatConfig())
    }

    private fun initFreshChatConfig(): FreshchatConfig {
        // The return inside apply exits the function with the configured object, so apply's own
        // result is never used.
        FreshchatConfig(APP_ID, APP_KEY).apply {
            domain = APP_DOMAIN
            setCameraCaptureEnabled(true)
            setGallerySelectionEnabled(true)
            isResponseExpectationEnabled = true
            return this
        }
    }

    /**
     * The SSLContext result is thrown away, and a missing TLSv1.2 only produces a log entry.
     * ProviderInstaller then updates the security provider through Google Play services, and both
     * of its failure types are only logged, so startup goes on either way.
     */
    private fun installTLS() {
        try {
            SSLContext.getInstance("TLSv1.2")
        } catch (e: NoSuchAlgorithmException) {
            GLog.e(e)
        }
        try {
            ProviderInstaller.installIfNeeded(applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            GLog.e(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            GLog.e(e)
        }
    }

    /**
     * On API 24 and later it sets the process default LocaleList and returns a new configuration
     * context. Older versions change the given context's resources in place and return that same
     * context.
     */
    private fun setArabicLocale(context: Context): Context {
        val locale = Locale.forLanguageTag(ARABIC_LANGUAGE_TAG)
        val config = android.content.res.Configuration()
        config.setLocale(locale)
        var localeContext = context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList(locale).apply {
                LocaleList.setDefault(this)
                config.setLocales(this)
            }
            localeContext = context.createConfigurationContext(config)
        } else {
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }
        return localeContext
    }

    public override fun attachBaseContext(base: Context?) {
        // Wraps the base context before handing it to super, so resources resolved through App use
        // Arabic. A null base is passed through unchanged.
        base?.let { context ->
            super.attachBaseContext(setArabicLocale(context))
        } ?: run { super.attachBaseContext(null) }
    }


    override fun onCreate() {
        // Called before super.onCreate(), so strict mode also covers the work done there.
        DevConfig.initStrictMode(this)
        super.onCreate()
        // The predicate returns false only for Freshchat's InterstitialActivity.
        DevConfig.init(this) { activity: FragmentActivity -> activity !is InterstitialActivity }
        installTLS()
        app = this



        // Preferences and Firebase are set up before Globals is constructed.
        Pref.initFirstTime(this)
        FirebaseApp.initializeApp(this)
        g = Globals(this)
        // These assignments overwrite the empty companion defaults, so reading them before
        // onCreate gives empty strings.
        baseUrl = "https://api.app.example/api/vb/provider/"
        chatBaseUrl = "https://chatapi.app.example/api/v2/"
        msPropertiesBaseUrl = "https://msapi.app.example/properties"
        s3BaseUrl = "https://s3.eu-west-1.amazonaws.com/cdn.app.example/"
        val display = resources.displayMetrics
        SCREEN_HEIGHT = display.heightPixels
        densityDpi = display.densityDpi
        // This session event is tracked before GTracker.initialize is called at the end of
        // onCreate.
        GTracker.track("GB_Session_Android")
        initFreshChat()
        // If the Globals-based setup throws, the fallback reads the Datadog settings from the
        // registration data instead.
        try {
            val isProduction = "true"
            if (isProduction.equals("true", ignoreCase = true)) {

                dataDogDynamicIntegration()
            }
        } catch (e: Exception) {
            // Fall back to the Datadog config from the registration data
            try {
                val isProduction = "true".equals("true", ignoreCase = true)
                if (isProduction) {

                    dataDogDynamicIntegrationUsingUserRegisterationData()
                }
            } catch (e1: Exception) {
                GLog.e(e)
            }
        }

           // Initialized last, after every other SDK has been set up.
           GTracker.initialize(TrackPlatform.MoEngage)

    }

}
