/*
 * Converts StcMobileModel to and from a JSON object with snake_case keys, using Moshi's streaming
 * reader and writer. Three delegate adapters are shared among the ten fields: one for required Int
 * fields, one for optional Int fields and one for every String field. Reading collects each key
 * into a local and builds the model after the object closes. Writing emits all ten keys in a fixed
 * order.
 */
package co.garvelor.business.features.paymentMethod.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StcMobileModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StcMobileModel>() {
  /**
   * Each name's position here is the index selectName returns, and it must match the when branches
   * in fromJson, so adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "provider_id", "mobile",
      "verified", "type", "type_text", "bank_id", "bank_name", "account_name", "account_iban")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null reads as null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "providerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mobile")

  override fun toString(): String = "GeneratedJsonAdapter(StcMobileModel)"

  override fun fromJson(reader: JsonReader): StcMobileModel {
    // Every local starts null, so after the loop null means the key never appeared or held null; a
    // repeated key simply overwrites the earlier value.
    var id: Int? = null
    var providerId: Int? = null
    var mobile: String? = null
    var verified: Int? = null
    var type: Int? = null
    var typeText: String? = null
    var bankId: Int? = null
    var bankName: String? = null
    var accountName: String? = null
    var accountIban: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key and skipValue consumes its
          // whole value, including nested objects or arrays.
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here at once with unexpectedNull, while
        // an absent key is caught after the loop by missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> providerId = nullableIntAdapter.fromJson(reader)
        2 -> mobile = nullableStringAdapter.fromJson(reader)
        3 -> verified = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified",
            "verified", reader)
        4 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        5 -> typeText = nullableStringAdapter.fromJson(reader)
        6 -> bankId = nullableIntAdapter.fromJson(reader)
        7 -> bankName = nullableStringAdapter.fromJson(reader)
        8 -> accountName = nullableStringAdapter.fromJson(reader)
        9 -> accountIban = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"id":5,"verified":1,"type":2} builds a model with every optional field null;
    // leaving out "type" throws missingProperty for type.
    return StcMobileModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        providerId = providerId,
        mobile = mobile,
        verified = verified ?: throw Util.missingProperty("verified", "verified", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        typeText = typeText,
        bankId = bankId,
        bankName = bankName,
        accountName = accountName,
        accountIban = accountIban,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StcMobileModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and optional properties go through the
    // nullable adapters, so a null property is handed on as a null value.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("provider_id")
    nullableIntAdapter.toJson(writer, value_.providerId)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("verified")
    intAdapter.toJson(writer, value_.verified)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("type_text")
    nullableStringAdapter.toJson(writer, value_.typeText)
    writer.name("bank_id")
    nullableIntAdapter.toJson(writer, value_.bankId)
    writer.name("bank_name")
    nullableStringAdapter.toJson(writer, value_.bankName)
    writer.name("account_name")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.name("account_iban")
    nullableStringAdapter.toJson(writer, value_.accountIban)
    writer.endObject()
  }
}
