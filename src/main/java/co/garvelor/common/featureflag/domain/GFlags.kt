/*
 * GFlags is a process-wide FeatureFlagClient that forwards every call, unchanged, to a client
 * fetched lazily from StaticSingletonAccessor through FeatureFlagClientProvider. The lookup runs
 * on the first member access, so the provider has to be resolvable by then. From that point on,
 * the same client serves every call for the rest of the process. Callers can therefore use GFlags
 * directly instead of being handed a client.
 */
package co.garvelor.common.featureflag.domain

import co.garvelor.core.di.StaticSingletonAccessor
import dev.openfeature.sdk.ClientMetadata
import dev.openfeature.sdk.FlagEvaluationDetails
import dev.openfeature.sdk.FlagEvaluationOptions
import dev.openfeature.sdk.Hook
import dev.openfeature.sdk.TrackingEventDetails
import dev.openfeature.sdk.Value

object GFlags : FeatureFlagClient {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls resolve the client
     * once. If createFeatureFlagClient throws, nothing is cached and the next access tries again.
     */
    private val client by lazy { createFeatureFlagClient() }

    /**
     * Called only from the lazy initializer above. It asks for the FeatureFlagClientProvider type
     * and then takes its client.
     */
    private fun createFeatureFlagClient(): FeatureFlagClient =
        StaticSingletonAccessor.typeProvider(FeatureFlagClientProvider::class.java)
            .featureFlagClient()

    /**
     * Hooks are added to the underlying client, so they affect every evaluation made through
     * GFlags.
     */
    override fun addHooks(hooks: List<Hook<*>>) = client.addHooks(hooks)

    /**
     * The Details variants return the underlying client's FlagEvaluationDetails. The matching
     * Value variants return only the resolved value, and both are given the same key and
     * defaultValue.
     */
    override fun getBooleanDetails(
        key: String,
        defaultValue: Boolean,
    ): FlagEvaluationDetails<Boolean> = client.getBooleanDetails(key, defaultValue)

    override fun getBooleanValue(
        key: String,
        defaultValue: Boolean,
    ): Boolean = client.getBooleanValue(key, defaultValue)

    override fun getDoubleDetails(
        key: String,
        defaultValue: Double,
    ): FlagEvaluationDetails<Double> = client.getDoubleDetails(key, defaultValue)

    override fun getDoubleValue(
        key: String,
        defaultValue: Double,
    ): Double = client.getDoubleValue(key, defaultValue)

    /**
     * A getter rather than a stored value, so each read reflects the underlying client's current
     * hook list.
     */
    override val hooks: List<Hook<*>> get() = client.hooks

    override fun getIntegerDetails(
        key: String,
        defaultValue: Int,
    ): FlagEvaluationDetails<Int> = client.getIntegerDetails(key, defaultValue)

    override fun getIntegerValue(
        key: String,
        defaultValue: Int,
    ): Int = client.getIntegerValue(key, defaultValue)

    /**
     * Read through on each access, like hooks, so GFlags reports the underlying client's metadata.
     */
    override val metadata: ClientMetadata get() = client.metadata

    /**
     * Object flags use the OpenFeature Value type; ValueMapping.kt converts these to and from
     * plain Kotlin and JSON values.
     */
    override fun getObjectDetails(
        key: String,
        defaultValue: Value,
    ): FlagEvaluationDetails<Value> = client.getObjectDetails(key, defaultValue)

    override fun getObjectValue(
        key: String,
        defaultValue: Value,
    ): Value = client.getObjectValue(key, defaultValue)

    override fun getStringDetails(
        key: String,
        defaultValue: String,
    ): FlagEvaluationDetails<String> = client.getStringDetails(key, defaultValue)

    override fun getStringValue(
        key: String,
        defaultValue: String,
    ): String = client.getStringValue(key, defaultValue)

    /**
     * Initialization state and callbacks belong entirely to the underlying client; GFlags adds no
     * state of its own.
     */
    override fun isInitialized(): Boolean = client.isInitialized()

    override fun onInitialized(action: (Boolean, Boolean) -> Unit) = client.onInitialized(action)

    /**
     * A null onRefreshed is passed through as-is, so refreshing without a callback is allowed.
     */
    override fun refresh(onRefreshed: ((Boolean, Boolean) -> Unit)?) = client.refresh(onRefreshed)

    /**
     * The tracking event name and optional details go straight to the underlying client.
     */
    override fun track(
        trackingEventName: String,
        details: TrackingEventDetails?,
    ) = client.track(trackingEventName, details)

    /**
     * The overloads from here on add FlagEvaluationOptions and pass them through unchanged,
     * alongside the same key and default.
     */
    override fun getBooleanDetails(
        key: String,
        defaultValue: Boolean,
        options: FlagEvaluationOptions,
    ): FlagEvaluationDetails<Boolean> = client.getBooleanDetails(key, defaultValue, options)

    override fun getBooleanValue(
        key: String,
        defaultValue: Boolean,
        options: FlagEvaluationOptions,
    ): Boolean = client.getBooleanValue(key, defaultValue, options)

    override fun getDoubleDetails(
        key: String,
        defaultValue: Double,
        options: FlagEvaluationOptions,
    ): FlagEvaluationDetails<Double> = client.getDoubleDetails(key, defaultValue, options)

    override fun getDoubleValue(
        key: String,
        defaultValue: Double,
        options: FlagEvaluationOptions,
    ): Double = client.getDoubleValue(key, defaultValue, options)

    override fun getIntegerDetails(
        key: String,
        defaultValue: Int,
        options: FlagEvaluationOptions,
    ): FlagEvaluationDetails<Int> = client.getIntegerDetails(key, defaultValue, options)

    override fun getIntegerValue(
        key: String,
        defaultValue: Int,
        options: FlagEvaluationOptions,
    ): Int = client.getIntegerValue(key, defaultValue, options)

    override fun getObjectDetails(
        key: String,
        defaultValue: Value,
        options: FlagEvaluationOptions,
    ): FlagEvaluationDetails<Value> = client.getObjectDetails(key, defaultValue, options)

    override fun getObjectValue(
        key: String,
        defaultValue: Value,
        options: FlagEvaluationOptions,
    ): Value = client.getObjectValue(key, defaultValue, options)

    override fun getStringDetails(
        key: String,
        defaultValue: String,
        options: FlagEvaluationOptions,
    ): FlagEvaluationDetails<String> = client.getStringDetails(key, defaultValue, options)

    override fun getStringValue(
        key: String,
        defaultValue: String,
        options: FlagEvaluationOptions,
    ): String = client.getStringValue(key, defaultValue, options)
}
