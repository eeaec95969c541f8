// Stand-in for MoEngage's internal JSON serializer (com.moengage.core.internal.serializers, not served here).
package com.moengage.core.internal.serializers

import com.google.gson.Gson
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Any value, objects included (by their fields), as a JSON tree. */
fun Any?.toJsonElement(): JsonElement = Json.parseToJsonElement(Gson().toJson(this))
