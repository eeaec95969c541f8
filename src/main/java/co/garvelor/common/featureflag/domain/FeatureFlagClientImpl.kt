/*
 * Puts an OpenFeature client behind the FeatureFlagClient interface, and tolerates calls made
 * before the provider is ready. The client is looked up from OpenFeatureAPI only after the
 * provider reports it is initialized, and is then cached. Every flag evaluation, plus addHooks and
 * track, goes to that client when it exists. Otherwise, value getters log and return the caller's
 * default, details getters return error details built from ProviderNotReadyError, and addHooks and
 * track only log. Initialization state, onInitialized and refresh go straight to the provider, so
 * they work before any client exists.
 */
package co.garvelor.common.featureflag.domain

import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import dev.openfeature.sdk.Client
import dev.openfeature.sdk.ClientMetadata
import dev.openfeature.sdk.FlagEvaluationDetails
import dev.openfeature.sdk.FlagEvaluationOptions
import dev.openfeature.sdk.Hook
import dev.openfeature.sdk.OpenFeatureAPI
import dev.openfeature.sdk.OpenFeatureStatus
import dev.openfeature.sdk.TrackingEventDetails
import dev.openfeature.sdk.Value
import dev.openfeature.sdk.exceptions.OpenFeatureError

class FeatureFlagClientImpl(private val provider: FeatureFlagProvider) : FeatureFlagClient {
    /**
     * Holds the cached client. The getter returns it when set, or else tries client(). A null
     * result is not stored, so every access retries until the provider is initialized. Once a
     * client is stored it is never cleared.
     */
    private var client: Client? = null
        get() {
            return field ?: client().also {
                field = it
            }
        }

    /**
     * Read once at construction, so hooks the provider gains later are not reflected here.
     */
    override val hooks: List<Hook<*>> = provider.hooks
    override val metadata: ClientMetadata = object : ClientMetadata {
        // Appends "Client" to the provider's name, so a provider named "Flags" gives
        // "FlagsClient". A null provider name stays null.
        override val name: String? = provider.metadata.name?.plus("Client")
    }

    //-----------------------------------------------------------------------------------
    //  Helpers
    //-----------------------------------------------------------------------------------

    /** Get the OpenFeature client, or `null` while the provider is not initialized.
     */
    private fun client(): Client? {
        // Check the provider is initialized
        if (!provider.isInitialized()) {
            return null
        }
        // The derived metadata name is the name used to look up the client in OpenFeatureAPI.
        return OpenFeatureAPI.getClient(metadata.name, "1")
    }

    /** Logs that no client is available and returns [notReady].
     */
    private fun <T> logNotInit(notReady: T, message: String = "Could not get feature flag"): T {
        // Passes the live initialization flag and API status, so the log shows why no client was
        // available.
        return Companion.logNotInit(
            notReady,
            isInitialized(),
            OpenFeatureAPI.getStatus(),
            message
        )
    }

    //-----------------------------------------------------------------------------------
    //  Client functions
    //-----------------------------------------------------------------------------------

    override fun addHooks(hooks: List<Hook<*>>) {
        // Passes this only to satisfy the generic return type. The value is discarded, and the
        // call just logs.
        client?.addHooks(hooks) ?: logNotInit(this, "Could not add hooks")
    }

    /**
     * When there is no client, the details variants return details that carry an error code and
     * message, rather than a bare default. Callers can then tell a not-ready result from a real
     * evaluation.
     */
    override fun getBooleanDetails(key: String, defaultValue: Boolean): FlagEvaluationDetails<Boolean> =
        client?.getBooleanDetails(key, defaultValue) ?: notReadyDetails(key, defaultValue)

    /**
     * When there is no client, this logs and returns defaultValue unchanged, so
     * getBooleanValue("x", false) gives false.
     */
    override fun getBooleanValue(key: String, defaultValue: Boolean): Boolean =
        client?.getBooleanValue(key, defaultValue) ?: logNotInit(defaultValue)


    override fun getDoubleDetails(key: String, defaultValue: Double): FlagEvaluationDetails<Double> =
        client?.getDoubleDetails(key, defaultValue) ?: notReadyDetails(key, defaultValue)

    override fun getDoubleValue(key: String, defaultValue: Double): Double =
        client?.getDoubleValue(key, defaultValue) ?: logNotInit(defaultValue)


    override fun getIntegerDetails(key: String, defaultValue: Int): FlagEvaluationDetails<Int> =
        client?.getIntegerDetails(key, defaultValue) ?: notReadyDetails(key, defaultValue)

    override fun getIntegerValue(key: String, defaultValue: Int): Int =
        client?.getIntegerValue(key, defaultValue) ?: logNotInit(defaultValue)


    override fun getObjectDetails(key: String, defaultValue: Value): FlagEvaluationDetails<Value> =
        client?.getObjectDetails(key, defaultValue) ?: notReadyDetails(key, defaultValue)

    override fun getObjectValue(key: String, defaultValue: Value): Value =
        client?.getObjectValue(key, defaultValue) ?: logNotInit(defaultValue)


    override fun getStringDetails(key: String, defaultValue: String): FlagEvaluationDetails<String> =
        client?.getStringDetails(key, defaultValue) ?: notReadyDetails(key, defaultValue)

    override fun getStringValue(key: String, defaultValue: String): String =
        client?.getStringValue(key, defaultValue) ?: logNotInit(defaultValue)

    override fun isInitialized(): Boolean = provider.isInitialized()

    /**
     * Goes straight to the provider and does not depend on the cached client, so it can be
     * registered before initialization finishes.
     */
    override fun onInitialized(action: (isCached: Boolean, isFresh: Boolean) -> Unit) =
        provider.onInitialized(action)

    /**
     * The optional callback is handed to the provider unchanged.
     */
    override fun refresh(onRefreshed: ((isCached: Boolean, isFresh: Boolean) -> Unit)?) =
        provider.refresh(onRefreshed)

    override fun track(trackingEventName: String, details: TrackingEventDetails?) {
        // With no client, the event is dropped, and only its name is logged.
        client?.track(trackingEventName, details) ?: logNotInit(this, "Could not track $trackingEventName")
    }

    //-----------------------------------------------------------------------------------
    //  Provided functions
    //-----------------------------------------------------------------------------------

    override fun getBooleanDetails(
        key: String,
        defaultValue: Boolean,
        options: FlagEvaluationOptions
    ): FlagEvaluationDetails<Boolean> =
        client?.getBooleanDetails(key, defaultValue, options) ?: notReadyDetails(key, defaultValue)

    /**
     * Same fallback as the overload without options. The options are ignored when no client
     * exists.
     */
    override fun getBooleanValue(key: String, defaultValue: Boolean, options: FlagEvaluationOptions): Boolean =
        client?.getBooleanValue(key, defaultValue, options) ?: logNotInit(defaultValue)


    override fun getDoubleDetails(
        key: String,
        defaultValue: Double,
        options: FlagEvaluationOptions
    ): FlagEvaluationDetails<Double> =
        client?.getDoubleDetails(key, defaultValue, options) ?: notReadyDetails(key, defaultValue)

    override fun getDoubleValue(key: String, defaultValue: Double, options: FlagEvaluationOptions): Double =
        client?.getDoubleValue(key, defaultValue, options) ?: logNotInit(defaultValue)


    override fun getIntegerDetails(
        key: String,
        defaultValue: Int,
        options: FlagEvaluationOptions
    ): FlagEvaluationDetails<Int> =
        client?.getIntegerDetails(key, defaultValue, options) ?: notReadyDetails(key, defaultValue)

    override fun getIntegerValue(key: String, defaultValue: Int, options: FlagEvaluationOptions): Int =
        client?.getIntegerValue(key, defaultValue, options) ?: logNotInit(defaultValue)


    override fun getObjectDetails(
        key: String,
        defaultValue: Value,
        options: FlagEvaluationOptions
    ): FlagEvaluationDetails<Value> =
        client?.getObjectDetails(key, defaultValue, options) ?: notReadyDetails(key, defaultValue)

    override fun getObjectValue(key: String, defaultValue: Value, options: FlagEvaluationOptions): Value =
        client?.getObjectValue(key, defaultValue, options) ?: logNotInit(defaultValue)


    override fun getStringDetails(
        key: String,
        defaultValue: String,
        options: FlagEvaluationOptions
    ): FlagEvaluationDetails<String> =
        client?.getStringDetails(key, defaultValue, options) ?: notReadyDetails(key, defaultValue)

    override fun getStringValue(key: String, defaultValue: String, options: FlagEvaluationOptions): String =
        client?.getStringValue(key, defaultValue, options) ?: logNotInit(defaultValue)


    //-----------------------------------------------------------------------------------
    //  Static helpers
    //-----------------------------------------------------------------------------------

    companion object {
        // Builds two ProviderNotReadyError instances, one for the reason text and one for the
        // error code and message. The reason and errorMessage therefore hold the same text.
        fun <T> notReadyDetails(flagKey: String, defaultValue: T): FlagEvaluationDetails<T> {
            return errorDetails(
                flagKey,
                defaultValue,
                OpenFeatureError.ProviderNotReadyError().message,
                OpenFeatureError.ProviderNotReadyError()
            )
        }

        private fun <T> errorDetails(
            flagKey: String,
            defaultValue: T,
            message: String?,
            error: dev.openfeature.sdk.exceptions.OpenFeatureError
        ): FlagEvaluationDetails<T> {
            // Wraps the default value in details whose errorCode comes from the error, logs the
            // error message, and returns the details unchanged.
            return logError(
                FlagEvaluationDetails(
                    flagKey = flagKey,
                    value = defaultValue,
                    reason = message,
                    errorCode = error.errorCode(),
                    errorMessage = error.message
                ), error
            )
        }

        private fun <T> logError(value: T, error: OpenFeatureError): T {
            // Logs only the error's message. A null message is logged as the text "null" because
            // of toString().
            GLog.e("OpenFeatureProvider clint error - %s", error.message.toString())
            return value
        }

        private fun <T> logNotInit(
            notReady: T,
            isInitialized: Boolean,
            status: OpenFeatureStatus,
            message: String = "Could not get feature flag"
        ): T {
            // The message is combined with the initialization flag and status. The value passed in
            // is then returned, so callers can use this in an elvis expression.
            GLog.moveStack(4).e("$message - OpenFeatureProvider client initialized: $isInitialized, status: $status")
            return notReady
        }
    }
}
