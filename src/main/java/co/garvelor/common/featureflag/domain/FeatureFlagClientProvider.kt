/*
 * Supplies a FeatureFlagClient to code that depends on this interface.
 */
package co.garvelor.common.featureflag.domain

interface FeatureFlagClientProvider {
    fun featureFlagClient(): FeatureFlagClient
}
