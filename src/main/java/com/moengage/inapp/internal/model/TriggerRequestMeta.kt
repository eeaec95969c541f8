/*
 * Carries an event name, its JSON attributes and a string timestamp together.
 */
package com.moengage.inapp.internal.model

import org.json.JSONObject

internal data class TriggerRequestMeta(
        val eventName: String,
        val attributes: JSONObject, val timeStamp: String)
