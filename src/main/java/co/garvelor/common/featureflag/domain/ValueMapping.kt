/*
 * Converts between OpenFeature Value, plain Kotlin values and kotlinx JSON elements. getValue
 * unwraps a Value, and mapToOpenFeatureValue wraps Kotlin or JSON values recursively. Entries of
 * unsupported types map to null and are dropped from lists and maps. JSON objects and arrays are
 * first turned into plain Kotlin via toAny, then wrapped back into Value.
 */
package co.garvelor.common.featureflag.domain

import dev.openfeature.sdk.Value
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import java.util.Date

/**
 * Structures are unwrapped recursively into a Map, but a List is returned with its entries still
 * as Value objects.
 */
fun Value.getValue(): Any? = when (this) {
    is Value.Null -> null
    is Value.String -> this.string
    is Value.Boolean -> this.boolean
    is Value.Integer -> this.integer
    is Value.Double -> this.double
    is Value.Date -> this.date
    is Value.List -> this.list
    is Value.Structure -> this.structure.map { Pair(it.key, it.value.getValue()) }.toMap()
}

/**
 * Drops entries whose unwrapped value is null, e.g. {"a": Value.Null, "b": Value.String("x")}
 * becomes {"b": "x"}.
 */
fun mapToNoNullValueMap(map: Map<String, Value>): Map<String, Any> =
    map.entries.mapNotNull { it.toPair().let { p -> p.second.getValue()?.let { v -> Pair(p.first, v) } } }
        .toMap()


/**
 * A null input yields Value.Null, but an unsupported type yields Kotlin null. For example, a Long
 * or Float returns null, so a JSON number above the Int range, which toAny gives as Long, is
 * dropped.
 */
fun mapToOpenFeatureValue(value: Any?): Value? = when {
    value == null -> Value.Null
    value is Value -> value
    value is JsonElement -> value.toOpenFeatureValue()
    value is Map<*, *> -> Value.Structure(mapToOpenFeatureValueMap(value))
    value is List<*> -> Value.List(mapToOpenFeatureValueList(value))
    value is String -> Value.String(value)
    value is Boolean -> Value.Boolean(value)
    value is Int -> Value.Integer(value)
    value is Double -> Value.Double(value)
    value is Date -> Value.Date(value)
    else -> null
}

fun mapToOpenFeatureValueList(value: List<*>): List<Value> =
    value.mapNotNull { mapToOpenFeatureValue(it) }

/**
 * Keeps null values as Value.Null, but drops non-String keys and values whose type is not
 * supported.
 */
fun mapToOpenFeatureValueMap(map: Map<*, *>): Map<String, Value> =
    map.entries
        .mapNotNull {
            it
                .toPair()
                .let { (k, _v) ->
                    val v = mapToOpenFeatureValue(_v)
                    if (k is String && v != null) Pair(k, v) else null
                }
        }
        .toMap()

/**
 * Unlike mapToNoNullValueMap, this keeps entries whose unwrapped value is null.
 */
fun mapToValueMap(map: Map<String, Value>): Map<String, Any?> =
    map.entries.mapNotNull{it.toPair().let{p -> Pair(p.first,p.second.getValue())} }
        .toMap()

fun JsonElement.toAny(): Any? = when (this) {
    is JsonPrimitive -> {
        // An unquoted primitive is tried as Int, then Long, Double and Boolean, in that order. So
        // 3 gives Int 3, 3.5 gives Double, true gives Boolean, and JSON null fails every parse and
        // gives null.
        if (isString) content
        else intOrNull ?: longOrNull ?: doubleOrNull ?: booleanOrNull
    }

    is JsonObject -> toAnyMap()
    is JsonArray -> map { it.toAny() }
    else -> null
}

fun JsonObject.toAnyMap(): Map<String, Any?> =
    toMap().mapValues { it.value.toAny() }


/**
 * Any primitive, including JSON null, becomes an empty Structure rather than a scalar Value.
 */
fun JsonElement.toOpenFeatureValue(): Value =
    when (this) {
        is JsonObject -> Value.Structure(mapToOpenFeatureValueMap(toAnyMap()))
        is JsonArray -> Value.List(map { value -> mapToOpenFeatureValue(value.toAny()) }.mapNotNull { it })
        else -> Value.Structure(emptyMap())
    }
