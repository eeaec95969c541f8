/*
 * Converts UpdatePricingUnitBodyRemoteModel to and from a JSON object with the keys unit_id, sat,
 * mid, thu and fri. A Long adapter handles the id, and a single nullable Int adapter serves all
 * four prices. When reading, unit_id must be present and non-null, while each price may be absent
 * or null and then stays null. When writing, the names are emitted in a fixed order, and null
 * prices go through the same adapter as the others.
 */
package co.garvelor.business.features.pricing.home.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePricingUnitBodyRemoteModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePricingUnitBodyRemoteModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unit_id", "sat", "mid", "thu",
      "fri")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "unitId")

  /**
   * Asking for the boxed Integer type lets this adapter read and write null for any of the four
   * prices.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "saturdayPrice")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("UpdatePricingUnitBodyRemoteModel").append(')') }

  override fun fromJson(reader: JsonReader): UpdatePricingUnitBodyRemoteModel {
    var unitId: Long? = null
    var saturdayPrice: Int? = null
    var midDaysPrice: Int? = null
    var thursday: Int? = null
    var fridayPrice: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A unit_id of JSON null throws at this point, whereas a unit_id key that never appears is
        // reported only after the loop ends.
        0 -> unitId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId", "unit_id",
            reader)
        // Prices have no null check, so {"unit_id":5,"sat":null} gives saturdayPrice null, the
        // same as leaving sat out.
        1 -> saturdayPrice = nullableIntAdapter.fromJson(reader)
        2 -> midDaysPrice = nullableIntAdapter.fromJson(reader)
        3 -> thursday = nullableIntAdapter.fromJson(reader)
        4 -> fridayPrice = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only unitId can fail here; unread price keys simply keep their initial null.
    return UpdatePricingUnitBodyRemoteModel(
        unitId = unitId ?: throw Util.missingProperty("unitId", "unit_id", reader),
        saturdayPrice = saturdayPrice,
        midDaysPrice = midDaysPrice,
        thursday = thursday,
        fridayPrice = fridayPrice
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatePricingUnitBodyRemoteModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit_id")
    longAdapter.toJson(writer, value_.unitId)
    writer.name("sat")
    // Whether a null price shows up as "sat":null or is left out depends on the writer's
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.saturdayPrice)
    writer.name("mid")
    nullableIntAdapter.toJson(writer, value_.midDaysPrice)
    writer.name("thu")
    nullableIntAdapter.toJson(writer, value_.thursday)
    writer.name("fri")
    nullableIntAdapter.toJson(writer, value_.fridayPrice)
    writer.endObject()
  }
}
