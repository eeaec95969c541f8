/*
 * Reads and writes AddBankAccountResponse JSON by hand, handing each field to an adapter obtained
 * from the Moshi instance. fromJson loops over the object's names, so field order does not matter
 * and a repeated name keeps its last value.
 */
package co.garvelor.business.features.paymentMethod.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddBankAccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddBankAccountResponse>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is success, 1 is message and 2 is
   * data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableStcMobileModelAdapter: JsonAdapter<StcMobileModel?> =
      moshi.adapter(StcMobileModel::class.java, emptySet(), "data")

  /**
   * The capacity 44 is exactly the length of the appended text: 21 prefix characters, 22 for the
   * class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(AddBankAccountResponse)") }

  override fun fromJson(reader: JsonReader): AddBankAccountResponse {
    var success: Boolean? = null
    var message: String? = null
    var data: StcMobileModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names outside options, and those are skipped together with their
      // values. A missing or null field leaves its variable null, since every field is nullable.
      when (reader.selectName(options)) {
        0 -> success = nullableBooleanAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> data = nullableStcMobileModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddBankAccountResponse(
        success = success,
        message = message,
        data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddBankAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableStcMobileModelAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
