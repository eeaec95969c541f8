// Stand-in for OpenFeature's OpenFeatureError (dev.openfeature.sdk, not served here): errors with their ErrorCode.
package dev.openfeature.sdk.exceptions

import dev.openfeature.sdk.ErrorCode

/**
 * Only six error kinds are defined here, while the OpenFeature Kotlin SDK also has
 * TargetingKeyMissingError and InvalidContextError.
 */
sealed class OpenFeatureError(message: String) : Exception(message) {
    abstract fun errorCode(): ErrorCode

    class GeneralError(message: String) : OpenFeatureError(message) {
        override fun errorCode() = ErrorCode.GENERAL
    }

    class FlagNotFoundError(flagKey: String) : OpenFeatureError("Could not find flag named: $flagKey") {
        override fun errorCode() = ErrorCode.FLAG_NOT_FOUND
    }

    class ParseError(message: String) : OpenFeatureError(message) {
        override fun errorCode() = ErrorCode.PARSE_ERROR
    }

    class TypeMismatchError(message: String = "Type mismatch") : OpenFeatureError(message) {
        override fun errorCode() = ErrorCode.TYPE_MISMATCH
    }

    class ProviderNotReadyError(message: String = "Provider not ready") : OpenFeatureError(message) {
        override fun errorCode() = ErrorCode.PROVIDER_NOT_READY
    }

    class ProviderFatalError(message: String = "Provider fatal error") : OpenFeatureError(message) {
        override fun errorCode() = ErrorCode.PROVIDER_FATAL
    }
}
