/*
 * Converts IcalRemoteModel to and from a JSON object whose only recognised key is message. Unlike
 * the final price adapter, this one treats message as required. An explicit null fails as soon as
 * it is read, and a missing key fails once the object has been closed.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IcalRemoteModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IcalRemoteModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IcalRemoteModel").append(')') }

  override fun fromJson(reader: JsonReader): IcalRemoteModel {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null here raises the error from Util.unexpectedNull, which names the property and
        // the reader's path; a repeated message key keeps the last value.
        0 -> message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never saw message, the variable is still null and Util.missingProperty throws,
    // so an empty object {} is rejected.
    return IcalRemoteModel(
        message = message ?: throw Util.missingProperty("message", "message", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: IcalRemoteModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
