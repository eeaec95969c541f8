/*
 * One shared, lenient Gson with CustomTypeAdapter registered; the builder stays exposed for
 * callers to extend.
 */
package co.garvelor.business.helper.serialization

import co.garvelor.business.dataModel.CustomTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder

val baseGsonBuilder: GsonBuilder = GsonBuilder()
    .setLenient()
    .registerTypeAdapterFactory(CustomTypeAdapter())
val baseGson: Gson = baseGsonBuilder.create()
