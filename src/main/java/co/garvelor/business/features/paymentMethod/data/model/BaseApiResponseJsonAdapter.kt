/*
 * Converts BaseApiResponse to and from JSON through Moshi, handing the two values to Moshi's
 * Boolean and String adapters. Reading walks the object key by key, matches names against a fixed
 * option list, skips unknown keys, and requires both keys to be present with non-null values.
 * Writing emits both keys in a fixed order.
 */
package co.garvelor.business.features.paymentMethod.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseApiResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<BaseApiResponse>() {
    /**
     * Index order here is what selectName returns: 0 for success, 1 for message, -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BaseApiResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): BaseApiResponse {
        var success: Boolean? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its local null, so missingProperty is thrown instead
        // of building a partial object; an explicit JSON null has already failed through
        // unexpectedNull.
        return BaseApiResponse(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BaseApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
