/*
 * Turns a JSON error body into a caller-chosen type with Gson. The ResponseBody version reads the
 * whole stream as text and passes it through JSONObject first, so a body that is not a JSON object
 * throws JSONException before Gson runs.
 */
package co.garvelor.business.utils

import com.google.gson.Gson
import kotlin.io.readText
import okhttp3.ResponseBody
import org.json.JSONObject

inline fun <reified T> ResponseBody.getErrorObject(): T {
    val gson = Gson()
    val errorJsonObjectString = JSONObject(this.charStream().readText()).toString()
    return gson.fromJson(errorJsonObjectString, T::class.java)
}

inline fun <reified T> JSONObject.getErrorObject(): T {
    val gson = Gson()
    val errorJsonObjectString = this.toString()
    return gson.fromJson(errorJsonObjectString, T::class.java)
}
