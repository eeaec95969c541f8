// Stand-ins for OpenFeature's metadata types and hooks (dev.openfeature.sdk, not served here).
package dev.openfeature.sdk

interface ProviderMetadata {
    val name: String?
}

interface ClientMetadata {
    val name: String?
}

/**
 * Hooks declare no stages in this stub, so added hooks are only stored and never run, whereas
 * OpenFeature calls a hook's before, after, error and finally stages around each evaluation.
 */
interface Hook<T>

class FlagEvaluationOptions

class TrackingEventDetails(val structure: Structure? = null)

class EvaluationMetadata private constructor(private val values: Map<String, String>) {
    class Builder {
        private val values = mutableMapOf<String, String>()

        fun putString(key: String, value: String): Builder = apply { values[key] = value }

        fun build(): EvaluationMetadata = EvaluationMetadata(values.toMap())
    }

    override fun toString(): String = values.toString()

    companion object {
        val EMPTY = EvaluationMetadata(emptyMap())

        fun builder(): Builder = Builder()
    }
}

enum class ErrorCode { PROVIDER_NOT_READY, FLAG_NOT_FOUND, PARSE_ERROR, TYPE_MISMATCH, GENERAL, PROVIDER_FATAL }

data class ProviderEvaluation<T>(
    val value: T,
    val variant: String? = null,
    val reason: String? = null,
    val errorCode: ErrorCode? = null,
    val errorMessage: String? = null,
    val metadata: EvaluationMetadata = EvaluationMetadata.EMPTY,
)

data class FlagEvaluationDetails<T>(
    val flagKey: String,
    val value: T,
    val variant: String? = null,
    val reason: String? = null,
    val errorCode: ErrorCode? = null,
    val errorMessage: String? = null,
    val metadata: EvaluationMetadata = EvaluationMetadata.EMPTY,
)

sealed class OpenFeatureStatus {
    object NotReady : OpenFeatureStatus()

    object Ready : OpenFeatureStatus()

    object Stale : OpenFeatureStatus()

    object Reconciling : OpenFeatureStatus()

    data class Error(val error: dev.openfeature.sdk.exceptions.OpenFeatureError) : OpenFeatureStatus()

    data class Fatal(val error: dev.openfeature.sdk.exceptions.OpenFeatureError) : OpenFeatureStatus()
}
