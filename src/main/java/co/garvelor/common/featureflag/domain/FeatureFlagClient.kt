package co.garvelor.common.featureflag.domain

import dev.openfeature.sdk.Client

/**
 * Instance that can be used to query feature flags.
 */
interface FeatureFlagClient : Client {

    /**
     * Allows you to asynchronously fetch the feature flags.
     */
    fun refresh(onRefreshed: ((Boolean, Boolean) -> Unit)? = null)

    fun isInitialized(): Boolean

    /**
     * Registers a callback that takes the same two Boolean values as refresh's onRefreshed.
     */
    fun onInitialized(action: (Boolean, Boolean) -> Unit)
}
