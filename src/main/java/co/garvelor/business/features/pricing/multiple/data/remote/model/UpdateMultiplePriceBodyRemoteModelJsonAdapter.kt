/*
 * Moshi adapter for the update body. fromJson collects unit_id and dates from one JSON object,
 * skips any other key, and builds the model only once both were seen. toJson always writes both
 * keys in that order.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class UpdateMultiplePriceBodyRemoteModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateMultiplePriceBodyRemoteModel>() {
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UpdateMultiplePriceBodyRemoteModel").append(')') } 

  private val options: JsonReader.Options = JsonReader.Options.of("unit_id", "dates")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "unitId")

  /**
   * Int::class.javaObjectType gives the boxed Integer type, because a parameterized Map type
   * cannot take the primitive int as an argument.
   */
  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType), emptySet(), "dates")

  public override fun fromJson(reader: JsonReader): UpdateMultiplePriceBodyRemoteModel {
    var unitId: Long? = null
    var dates: Map<String, Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for unit_id is rejected here rather than treated as missing, and the
        // same holds for dates below.
        0 -> unitId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId",
            "unit_id", reader)
        // An empty JSON object {} gives an empty map and is accepted, since only null or absence
        // is rejected.
        1 -> dates = mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dates",
            "dates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateMultiplePriceBodyRemoteModel(
        unitId = unitId ?: throw Util.missingProperty("unitId", "unit_id", reader),
        dates = dates ?: throw Util.missingProperty("dates", "dates", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, and the message points callers to nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateMultiplePriceBodyRemoteModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit_id")
    longAdapter.toJson(writer, value_.unitId)
    writer.name("dates")
    mapOfStringIntAdapter.toJson(writer, value_.dates)
    writer.endObject()
  }
}
