// Stand-in for OpenFeature's Value (dev.openfeature.sdk, not served here): the typed value of a flag or attribute.
package dev.openfeature.sdk

/**
 * Accessors exist here only for String, Boolean, Integer and Structure, while the OpenFeature
 * Kotlin SDK's Value also offers asDouble and asList.
 */
sealed class Value {
    object Null : Value()

    data class String(val string: kotlin.String) : Value()

    data class Boolean(val boolean: kotlin.Boolean) : Value()

    data class Integer(val integer: Int) : Value()

    data class Double(val double: kotlin.Double) : Value()

    data class Date(val date: java.util.Date) : Value()

    data class List(val list: kotlin.collections.List<Value>) : Value()

    data class Structure(val structure: Map<kotlin.String, Value>) : Value()

    fun asString(): kotlin.String? = (this as? String)?.string

    fun asBoolean(): kotlin.Boolean? = (this as? Boolean)?.boolean

    fun asInteger(): Int? = (this as? Integer)?.integer

    fun asStructure(): Map<kotlin.String, Value>? = (this as? Structure)?.structure

    internal fun toObject(): Any? = when (this) {
        Null -> null
        is String -> string
        is Boolean -> boolean
        is Integer -> integer
        is Double -> double
        is Date -> date
        is List -> list.map { it.toObject() }
        is Structure -> structure.mapValues { it.value.toObject() }
    }
}
