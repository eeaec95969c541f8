// Stand-in for OpenFeature's ImmutableContext (dev.openfeature.sdk, not served here).
package dev.openfeature.sdk

class ImmutableContext(private val key: String = "", private val attributes: Map<String, Value> = emptyMap()) : EvaluationContext {
    override fun getTargetingKey(): String = key

    override fun withTargetingKey(targetingKey: String): EvaluationContext = ImmutableContext(targetingKey, attributes)

    override fun asMap(): Map<String, Value> = attributes

    override fun asObjectMap(): Map<String, Any?> = attributes.mapValues { it.value.toObject() }

    override fun getValue(key: String): Value? = attributes[key]

    override fun keySet(): Set<String> = attributes.keys

    override fun equals(other: Any?): Boolean = other is ImmutableContext && other.key == key && other.attributes == attributes

    override fun hashCode(): Int = key.hashCode() * 31 + attributes.hashCode()
}
