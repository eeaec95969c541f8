package co.garvelor.common.featureflag.domain

import dev.openfeature.sdk.EvaluationContext
import dev.openfeature.sdk.ImmutableContext
import dev.openfeature.sdk.Value

/**
 * A wrapper class for building an [EvaluationContext] from common flag configuration options,
 * so the user doesn't require specific knowledge about the attribute keys used in the context.
 */
class FlagsConfigContext(
    /**
     * Set the debug mode.
     */
    debugMode: Boolean? = null,
    /**
     * Whether flag data is refreshed automatically.
     */
    autoRefresh: Boolean? = null,
    /**
     * Disable experiments.
     */
    disableExperiments: Boolean? = null,
    /**
     * Whether flags are evaluated remotely.
     */
    remoteEvaluation: Boolean? = null,
    /**
     * Set the host url for the flag API.
     */
    hostUrl: String? = null,
    /**
     * The app package.
     */
    appPackage: String? = null,
    /**
     * A set of manually set variation overrides, keyed by name with numeric values.
     */
    forcedVariations: Map<String, Int>? = null,

    /** All context [attributes] besides the given enumerated context.
     */
    attributes: Map<String, Value> = emptyMap(),
    /** The identity for this optional local context.
     */
    targetingKey: String = ""
) : EvaluationContext {
    /** Delegate the constructed context.
     */
    private val delegate: EvaluationContext

    /** Build the context for a flag client.
     */
    init {
        // Copies the caller's map, so the caller's attributes are never changed. Enumerated
        // options written below replace any attribute with the same key.
        val attrs = attributes.toMutableMap()

        // A null option adds no key at all, rather than a null value.
        debugMode?.let {
            attrs["debug_mode"] = Value.Boolean(it)
        }

        autoRefresh?.let {
            attrs["auto_refresh"] = Value.Boolean(it)
        }

        disableExperiments?.let {
            attrs["disable_experiments"] = Value.Boolean(disableExperiments)
        }

        remoteEvaluation?.let {
            attrs["remote_evaluation"] = Value.Boolean(remoteEvaluation)
        }

        hostUrl?.let {
            attrs["host_url"] = Value.String(it)
        }

        appPackage?.let {
            attrs["app_package"] = Value.String(it)
        }

        // Turns the map into one nested structure. For example, {"a" to 1} becomes
        // forced_variations = Structure(a = Integer(1)).
        forcedVariations?.let { forcedVariations ->
            val variations = forcedVariations.entries.associate { (key, value) ->
                key to Value.Integer(value)
            }

            attrs["forced_variations"] = Value.Structure(variations)
        }

        // The context is built once here and never changes afterwards. An empty targetingKey is
        // passed through as given.
        delegate = ImmutableContext(targetingKey, attrs)
    }

    override fun getTargetingKey(): String = delegate.getTargetingKey()

    override fun asMap(): Map<String, Value> = delegate.asMap()

    override fun asObjectMap(): Map<String, Any?> = delegate.asObjectMap()

    override fun getValue(key: String): Value? = delegate.getValue(key)

    override fun keySet(): Set<String> = delegate.keySet()

    /**
     * The copy comes from the delegate, so it does not keep FlagsConfigContext as its type.
     */
    override fun withTargetingKey(targetingKey: String): EvaluationContext = delegate.withTargetingKey(targetingKey)

    override fun equals(other: Any?): Boolean = delegate.equals((other as? FlagsConfigContext)?.delegate ?: other)

    override fun hashCode(): Int = delegate.hashCode()
}
