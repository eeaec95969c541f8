// Stand-in for OpenFeature's provider events (dev.openfeature.sdk, not served here).
package dev.openfeature.sdk.events

import dev.openfeature.sdk.exceptions.OpenFeatureError

sealed class OpenFeatureProviderEvents {
    object ProviderReady : OpenFeatureProviderEvents()

    object ProviderStale : OpenFeatureProviderEvents()

    object ProviderNotReady : OpenFeatureProviderEvents()

    object ProviderConfigurationChanged : OpenFeatureProviderEvents()

    data class ProviderError(val error: OpenFeatureError) : OpenFeatureProviderEvents()
}
