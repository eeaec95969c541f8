/*
 * Converts one JSON object with "date" and "price_before" string fields to and from
 * DiscountsRecommendationsDatesResponseModel using Moshi. Reading matches each key against a
 * precompiled options list and stores its value in a nullable local. The model is built only after
 * the object ends, so both fields are required and must be non-null.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountsRecommendationsDatesResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiscountsRecommendationsDatesResponseModel>() {
  /**
   * The order here fixes the selectName results: 0 for "date", 1 for "price_before", and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "price_before")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("DiscountsRecommendationsDatesResponseModel")
      append(')') }

  override fun fromJson(reader: JsonReader): DiscountsRecommendationsDatesResponseModel {
    var date: String? = null
    var priceBefore: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at this point, before the missing-property check runs. A repeated key
        // simply overwrites the earlier value.
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> priceBefore = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceBefore",
            "price_before", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so this throws a missing-property error
    // that names both the Kotlin and JSON field.
    return DiscountsRecommendationsDatesResponseModel(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        priceBefore = priceBefore ?: throw Util.missingProperty("priceBefore", "price_before",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiscountsRecommendationsDatesResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("price_before")
    stringAdapter.toJson(writer, value_.priceBefore)
    writer.endObject()
  }
}
