/*
 * Declares the settings and user attributes a flag setup supplies; only apiKey, autoRefresh and
 * attributes have no default.
 */
package co.garvelor.common.featureflag.domain

import dev.openfeature.sdk.Value

interface OpenFeatureResolver {
    val apiKey: String
    val autoRefresh: Boolean
    val debugMode: Boolean
        get() = false

    val disableExperiments: Boolean
        get() = false
    val forcedVariations: Map<String, Int>
        get() = emptyMap()

    /**
     * Suspending, so implementations may do I/O while gathering attributes.
     */
    suspend fun attributes(): Map<String, Value>
}
