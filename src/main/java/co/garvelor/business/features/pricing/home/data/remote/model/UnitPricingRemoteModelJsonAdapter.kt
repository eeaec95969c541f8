/*
 * Reads and writes UnitPricingRemoteModel as a JSON object with the string fields label and price,
 * using one shared String adapter for both. fromJson accepts the names in any order, keeps the
 * last value when a name repeats, skips unknown keys, and throws if either field is JSON null or
 * missing. toJson always writes label then price, and throws on a null model.
 */
package co.garvelor.business.features.pricing.home.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnitPricingRemoteModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitPricingRemoteModel>() {
  /**
   * The order of these names sets the indexes used in fromJson: 0 is label and 1 is price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UnitPricingRemoteModel").append(')') }

  override fun fromJson(reader: JsonReader): UnitPricingRemoteModel {
    var label: String? = null
    var price: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked only after the whole object has been read, so an object with no
    // price key throws here, not inside the loop.
    return UnitPricingRemoteModel(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnitPricingRemoteModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
