package co.garvelor.common.featureflag.domain

import dev.openfeature.sdk.FeatureProvider

/**
 * A [FeatureProvider] that reports its initialization state and can be refreshed.
 */
interface FeatureFlagProvider : FeatureProvider  {
    /** Whether the provider has finished initializing.
     */
    fun isInitialized() : Boolean

    /** Run the given [action] when initialization completes.
     */
    fun onInitialized(action: (isCached: Boolean, isFresh: Boolean) -> Unit)

    /** Refresh configs with the optional callback [onRefreshed].
     */
    fun refresh(onRefreshed: ((isCached: Boolean, isFresh: Boolean) -> Unit)? = null)
}
