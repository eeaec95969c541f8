// Stand-in for MoEngage's event Properties (com.moengage.core, not served here): the attributes of one event.
package com.moengage.core

class Properties {
    private val attributes = linkedMapOf<String, Any?>()

    fun addAttribute(name: String, value: Any?): Properties = apply { attributes[name] = value }

    fun addDateIso(name: String, isoDate: String): Properties = apply { attributes[name] = isoDate }

    override fun toString(): String = attributes.toString()
}
