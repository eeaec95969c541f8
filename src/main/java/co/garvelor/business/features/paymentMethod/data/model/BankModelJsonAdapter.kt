/*
 * Reads and writes BankModel JSON, reading id through a primitive int adapter while name and code
 * share one nullable string adapter. Unlike the optional text fields, id must be present and
 * non-null, or fromJson throws.
 */
package co.garvelor.business.features.paymentMethod.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The capacity 31 matches the text: 21 prefix characters, 9 for BankModel and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(BankModel)") }

  override fun fromJson(reader: JsonReader): BankModel {
    var id: Int? = null
    var name: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id fails here with unexpectedNull, while an absent id is caught only
        // after the loop, by missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Name and code stay null when absent; only the domain mapper turns them into empty strings.
    return BankModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        code = code,
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
