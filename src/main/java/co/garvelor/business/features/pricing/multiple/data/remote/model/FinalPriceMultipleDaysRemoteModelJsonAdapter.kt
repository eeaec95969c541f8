/*
 * Converts FinalPriceMultipleDaysRemoteModel to and from a JSON object keyed by min and max.
 * fromJson walks the object's names, matches each against the options table and builds the model
 * only after endObject closes the object. toJson always writes both keys, min first and then max.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FinalPriceMultipleDaysRemoteModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FinalPriceMultipleDaysRemoteModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  /**
   * One nullable String adapter serves both fields, so a JSON null or an absent key leaves that
   * field null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "min")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FinalPriceMultipleDaysRemoteModel").append(')') }

  override fun fromJson(reader: JsonReader): FinalPriceMultipleDaysRemoteModel {
    var min: String? = null
    var max: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for min, 1 for max) or -1 for any other
      // key; if a key repeats, the last value wins.
      when (reader.selectName(this.options)) {
        0 -> min = this.nullableStringAdapter.fromJson(reader)
        1 -> max = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FinalPriceMultipleDaysRemoteModel(
        min = min,
        max = max,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FinalPriceMultipleDaysRemoteModel?) {
    // A null model is rejected here, so callers that must write null have to wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    this.nullableStringAdapter.toJson(writer, value_.min)
    writer.name("max")
    this.nullableStringAdapter.toJson(writer, value_.max)
    writer.endObject()
  }
}
