// Stand-in for OpenFeature's OpenFeatureAPI (dev.openfeature.sdk, not served here): holds the one provider and the
// evaluation context, follows the provider's events as its status, and hands out clients that evaluate through it.
package dev.openfeature.sdk

import dev.openfeature.sdk.events.OpenFeatureProviderEvents
import dev.openfeature.sdk.exceptions.OpenFeatureError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object OpenFeatureAPI {
    private var provider: FeatureProvider? = null
    private var context: EvaluationContext? = null
    private var events: Job? = null
    private var current: OpenFeatureStatus = OpenFeatureStatus.NotReady

    val status: OpenFeatureStatus
        @JvmName("statusProperty") get() = current

    fun getStatus(): OpenFeatureStatus = current

    fun getEvaluationContext(): EvaluationContext? = context

    suspend fun setProvider(provider: FeatureProvider, initialContext: EvaluationContext? = null) {
        // The provider being replaced is not shut down here, unlike OpenFeature, which calls
        // shutdown on the old provider once a new one takes its place.
        this.provider = provider
        if (initialContext != null) context = initialContext
        current = OpenFeatureStatus.NotReady
        events?.cancel()
        events = CoroutineScope(Dispatchers.IO).launch {
            provider.observe().collect { event ->
                current = when (event) {
                    OpenFeatureProviderEvents.ProviderReady -> OpenFeatureStatus.Ready
                    OpenFeatureProviderEvents.ProviderStale -> OpenFeatureStatus.Stale
                    OpenFeatureProviderEvents.ProviderNotReady -> OpenFeatureStatus.NotReady
                    OpenFeatureProviderEvents.ProviderConfigurationChanged -> OpenFeatureStatus.Reconciling
                    is OpenFeatureProviderEvents.ProviderError ->
                        if (event.error is OpenFeatureError.ProviderFatalError) OpenFeatureStatus.Fatal(event.error)
                        else OpenFeatureStatus.Error(event.error)
                }
            }
        }
        try {
            provider.initialize(context)
            if (current !is OpenFeatureStatus.Error && current !is OpenFeatureStatus.Fatal) current = OpenFeatureStatus.Ready
        } catch (e: OpenFeatureError) {
            // Every OpenFeatureError thrown during initialize becomes Error, a ProviderFatalError
            // included, whereas OpenFeature gives a fatal initialisation error the FATAL status.
            current = OpenFeatureStatus.Error(e)
        }
    }

    /** The provider is told of the change on [dispatcher]. */
    fun setEvaluationContext(evaluationContext: EvaluationContext, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        val old = context
        context = evaluationContext
        val provider = provider ?: return
        CoroutineScope(dispatcher).launch { provider.onContextSet(old, evaluationContext) }
    }

    fun getClient(name: String? = null, version: String? = null): Client = ProviderClient(name)

    private class ProviderClient(name: String?) : Client {
        override val metadata: ClientMetadata = object : ClientMetadata {
            override val name: String? = name
        }
        override val hooks: MutableList<Hook<*>> = mutableListOf()

        override fun addHooks(hooks: List<Hook<*>>) {
            this.hooks += hooks
        }

        private fun <T> evaluate(key: String, defaultValue: T, evaluation: FeatureProvider.(EvaluationContext?) -> ProviderEvaluation<T>): FlagEvaluationDetails<T> {
            val provider = provider
                ?: return FlagEvaluationDetails(key, defaultValue, reason = "ERROR", errorCode = ErrorCode.PROVIDER_NOT_READY)
            // Only OpenFeatureError is caught, so any other exception a provider throws reaches
            // the caller, whereas OpenFeature's client never throws from an evaluation and returns
            // the default with a GENERAL error code instead.
            return try {
                provider.evaluation(context).let {
                    FlagEvaluationDetails(key, it.value, it.variant, it.reason, it.errorCode, it.errorMessage, it.metadata)
                }
            } catch (e: OpenFeatureError) {
                FlagEvaluationDetails(key, defaultValue, reason = "ERROR", errorCode = e.errorCode(), errorMessage = e.message)
            }
        }

        override fun getBooleanDetails(key: String, defaultValue: Boolean) = evaluate(key, defaultValue) { getBooleanEvaluation(key, defaultValue, it) }

        // The options are dropped, so hooks passed in them never run, unlike OpenFeature, which
        // runs option hooks along with the client's and the API's.
        override fun getBooleanDetails(key: String, defaultValue: Boolean, options: FlagEvaluationOptions) = getBooleanDetails(key, defaultValue)

        override fun getBooleanValue(key: String, defaultValue: Boolean) = getBooleanDetails(key, defaultValue).value

        override fun getBooleanValue(key: String, defaultValue: Boolean, options: FlagEvaluationOptions) = getBooleanValue(key, defaultValue)

        override fun getStringDetails(key: String, defaultValue: String) = evaluate(key, defaultValue) { getStringEvaluation(key, defaultValue, it) }

        override fun getStringDetails(key: String, defaultValue: String, options: FlagEvaluationOptions) = getStringDetails(key, defaultValue)

        override fun getStringValue(key: String, defaultValue: String) = getStringDetails(key, defaultValue).value

        override fun getStringValue(key: String, defaultValue: String, options: FlagEvaluationOptions) = getStringValue(key, defaultValue)

        override fun getIntegerDetails(key: String, defaultValue: Int) = evaluate(key, defaultValue) { getIntegerEvaluation(key, defaultValue, it) }

        override fun getIntegerDetails(key: String, defaultValue: Int, options: FlagEvaluationOptions) = getIntegerDetails(key, defaultValue)

        override fun getIntegerValue(key: String, defaultValue: Int) = getIntegerDetails(key, defaultValue).value

        override fun getIntegerValue(key: String, defaultValue: Int, options: FlagEvaluationOptions) = getIntegerValue(key, defaultValue)

        override fun getDoubleDetails(key: String, defaultValue: Double) = evaluate(key, defaultValue) { getDoubleEvaluation(key, defaultValue, it) }

        override fun getDoubleDetails(key: String, defaultValue: Double, options: FlagEvaluationOptions) = getDoubleDetails(key, defaultValue)

        override fun getDoubleValue(key: String, defaultValue: Double) = getDoubleDetails(key, defaultValue).value

        override fun getDoubleValue(key: String, defaultValue: Double, options: FlagEvaluationOptions) = getDoubleValue(key, defaultValue)

        override fun getObjectDetails(key: String, defaultValue: Value) = evaluate(key, defaultValue) { getObjectEvaluation(key, defaultValue, it) }

        override fun getObjectDetails(key: String, defaultValue: Value, options: FlagEvaluationOptions) = getObjectDetails(key, defaultValue)

        override fun getObjectValue(key: String, defaultValue: Value) = getObjectDetails(key, defaultValue).value

        override fun getObjectValue(key: String, defaultValue: Value, options: FlagEvaluationOptions) = getObjectValue(key, defaultValue)

        override fun track(trackingEventName: String, details: TrackingEventDetails?) {
            provider?.track(trackingEventName, context, details)
        }
    }
}
