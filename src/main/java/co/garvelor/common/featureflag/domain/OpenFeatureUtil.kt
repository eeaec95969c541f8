/*
 * These OpenFeatureAPI extensions change the evaluation context by building a FlagsConfigContext
 * and passing it to setEvaluationContext with a dispatcher, Dispatchers.IO by default. Every path
 * first adds a "keep_attributes" entry set to true to the attribute map.
 */
package co.garvelor.common.featureflag.domain

import dev.openfeature.sdk.OpenFeatureAPI
import dev.openfeature.sdk.Value
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * toMap keeps the last pair for a repeated key, so [("a", x), ("a", y)] sends only a = y.
 */
fun OpenFeatureAPI.addOrChangeAttributes(
    attributes: Array<Pair<String, Value>>,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) = addOrChangeAttributes(attributes.toMap(), dispatcher)

// Adds the "keep_attributes" marker to the given attributes.
private fun keepPrevious(map: Map<String, Value>): Map<String, Value> =
    map + Pair("keep_attributes", Value.Boolean(true))


/**
 * Each null argument is passed through as null into FlagsConfigContext. Any caller-supplied
 * "keep_attributes" entry in extraAttributes is overwritten with true.
 */
fun OpenFeatureAPI.resetConfig(
    debugMode: Boolean? = null,
    autoRefresh: Boolean? = null,
    disableExperiments: Boolean? = null,
    remoteEvaluation: Boolean? = null,
    hostUrl: String? = null,
    appPackage: String? = null,
    forcedVariations: Map<String, Int>? = null,
    extraAttributes: Map<String, Value> = mapOf<String, Value>(),
    targetingKey: String = "",
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) = setEvaluationContext(
    FlagsConfigContext(
        debugMode, autoRefresh, disableExperiments, remoteEvaluation, hostUrl, appPackage,
        forcedVariations, keepPrevious(extraAttributes), targetingKey
    ), dispatcher
)


/**
 * Only attributes is given, so every other FlagsConfigContext field takes its declared default.
 */
fun OpenFeatureAPI.addOrChangeAttributes(
    attributes: Map<String, Value>,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) = setEvaluationContext(
    FlagsConfigContext(attributes = keepPrevious(attributes)),
    dispatcher
)
