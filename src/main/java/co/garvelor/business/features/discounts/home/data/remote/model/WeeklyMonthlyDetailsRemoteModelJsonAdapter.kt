/*
 * Converts WeeklyMonthlyDetailsRemoteModel to and from JSON with Moshi. fromJson matches each key
 * against a fixed name table and sends the three integer fields to one nullable Int adapter and
 * the price to a Double adapter. toJson writes the same four keys in a fixed order. The JSON key
 * "SumPrice" carries the averagePrice property in both directions.
 */
package co.garvelor.business.features.discounts.home.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class WeeklyMonthlyDetailsRemoteModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeeklyMonthlyDetailsRemoteModel>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match
   * branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "percent", "status",
      "SumPrice")

  /**
   * One boxed Int adapter serves id, percent and status, so a JSON null leaves each of them null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "averagePrice")

  override fun toString(): String = "GeneratedJsonAdapter(WeeklyMonthlyDetailsRemoteModel)"

  override fun fromJson(reader: JsonReader): WeeklyMonthlyDetailsRemoteModel {
    var id: Int? = null
    var percent: Int? = null
    var status: Int? = null
    // This starts as null so that fromJson can tell when "SumPrice" never appeared.
    var averagePrice: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> percent = nullableIntAdapter.fromJson(reader)
        2 -> status = nullableIntAdapter.fromJson(reader)
        // An explicit null under "SumPrice" fails here with unexpectedNull. If a key repeats, the
        // last value read wins.
        3 -> averagePrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averagePrice",
            "SumPrice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing integer keys stay null, but a missing price fails. For example, {"id":1} throws
    // missingProperty for averagePrice.
    return WeeklyMonthlyDetailsRemoteModel(
        id = id,
        percent = percent,
        status = status,
        averagePrice = averagePrice ?: throw Util.missingProperty("averagePrice", "SumPrice",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WeeklyMonthlyDetailsRemoteModel?) {
    if (value_ == null) {
      // A null model is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("percent")
    nullableIntAdapter.toJson(writer, value_.percent)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    // The price goes out under "SumPrice", so a model written here reads back through option index
    // 3.
    writer.name("SumPrice")
    doubleAdapter.toJson(writer, value_.averagePrice)
    writer.endObject()
  }
}
