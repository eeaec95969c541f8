/*
 * Holds a stats JSON with its timestamp and request id; _id defaults to -1.
 */
package com.moengage.inapp.internal.model

import org.json.JSONObject

data class StatModel(val _id: Long = -1, val timestamp: Long, val requestId: String, val statsJson: JSONObject)
