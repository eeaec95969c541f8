// Stand-in for OpenFeature's FeatureProvider (dev.openfeature.sdk, not served here): the source that evaluates flags.
package dev.openfeature.sdk

import dev.openfeature.sdk.events.OpenFeatureProviderEvents
import kotlinx.coroutines.flow.Flow

interface FeatureProvider {
    val hooks: List<Hook<*>>
    val metadata: ProviderMetadata

    suspend fun initialize(initialContext: EvaluationContext?)

    fun shutdown()

    suspend fun onContextSet(oldContext: EvaluationContext?, newContext: EvaluationContext)

    fun getBooleanEvaluation(key: String, defaultValue: Boolean, context: EvaluationContext?): ProviderEvaluation<Boolean>

    fun getStringEvaluation(key: String, defaultValue: String, context: EvaluationContext?): ProviderEvaluation<String>

    fun getIntegerEvaluation(key: String, defaultValue: Int, context: EvaluationContext?): ProviderEvaluation<Int>

    fun getDoubleEvaluation(key: String, defaultValue: Double, context: EvaluationContext?): ProviderEvaluation<Double>

    fun getObjectEvaluation(key: String, defaultValue: Value, context: EvaluationContext?): ProviderEvaluation<Value>

    fun observe(): Flow<OpenFeatureProviderEvents>

    fun track(trackingEventName: String, context: EvaluationContext?, details: TrackingEventDetails?)
}
