/*
 * Reads and writes WeeklyMonthlyRequestBodyRemoteModel as a flat JSON object for Moshi. fromJson
 * matches field names through the options table, whose index order matches its when branches. Both
 * directions use two primitive adapters fetched once from Moshi: one for the Long unit_id and one
 * shared by all three Int fields. fromJson collects values into nullable locals and builds the
 * model only after all four have been seen. toJson always writes the four names in a fixed order.
 */
package co.garvelor.business.features.discounts.weeklymonthly.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeeklyMonthlyRequestBodyRemoteModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeeklyMonthlyRequestBodyRemoteModel>() {
  /**
   * The position in this list is the index that selectName returns, so reordering it means
   * reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit_id", "discount_reference",
      "status", "discount_value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "unitId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "discountReference")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("WeeklyMonthlyRequestBodyRemoteModel").append(')') }

  override
      fun fromJson(reader: JsonReader): WeeklyMonthlyRequestBodyRemoteModel {
    var unitId: Long? = null
    var discountReference: Int? = null
    var status: Int? = null
    var percentage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1 and its value is skipped. A repeated known name overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> unitId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId",
            "unit_id", reader)
        1 -> discountReference = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "discountReference", "discount_reference", reader)
        2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        3 -> percentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
            "discount_value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property absent from the JSON fails here with missingProperty, while an explicit null was
    // already rejected by unexpectedNull above. For example, {"unit_id":5} fails on
    // discount_reference.
    return WeeklyMonthlyRequestBodyRemoteModel(
        unitId = unitId ?: throw Util.missingProperty("unitId", "unit_id", reader),
        discountReference = discountReference ?: throw Util.missingProperty("discountReference",
            "discount_reference", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        percentage = percentage ?: throw Util.missingProperty("percentage", "discount_value",
            reader)
        )
  }

  /**
   * A null model is refused rather than written as JSON null, so callers needing null support must
   * wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: WeeklyMonthlyRequestBodyRemoteModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit_id")
    longAdapter.toJson(writer, value_.unitId)
    writer.name("discount_reference")
    intAdapter.toJson(writer, value_.discountReference)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("discount_value")
    intAdapter.toJson(writer, value_.percentage)
    writer.endObject()
  }
}
