/*
 * Reads and writes ChaletsUnitsResponseModel as a JSON object for Moshi. fromJson stores each
 * recognised key's value in a nullable local while it walks the object, then builds the model only
 * after the object closes, so key order in the input does not matter. toJson writes the five keys
 * back in a fixed order with the same snake_case names. Values are handled by adapters taken from
 * the Moshi instance at construction.
 */
package co.garvelor.business.features.pricing.chaletsunits.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChaletsUnitsResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChaletsUnitsResponseModel>() {
  /**
   * Positions here match the when branches in fromJson: selectName returns 0 for "id" through 4
   * for "units", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "min_price", "current_date", "units")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "minPrice")

  private val listOfChaletUnitRemoteModelAdapter: JsonAdapter<List<ChaletUnitRemoteModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChaletUnitRemoteModel::class.java),
      emptySet(), "units")

  override fun toString(): String = "GeneratedJsonAdapter(ChaletsUnitsResponseModel)"

  override fun fromJson(reader: JsonReader): ChaletsUnitsResponseModel {
    var id: Long? = null
    var title: String? = null
    var minPrice: Int? = null
    var currentDate: String? = null
    var units: List<ChaletUnitRemoteModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> minPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPrice",
            "min_price", reader)
        3 -> currentDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentDate",
            "current_date", reader)
        4 -> units = listOfChaletUnitRemoteModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("units", "units", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The check for required fields runs only after endObject. A missing key fails with
    // missingProperty, which names both the Kotlin name and the JSON key, such as "minPrice" and
    // "min_price".
    reader.endObject()
    return ChaletsUnitsResponseModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        minPrice = minPrice ?: throw Util.missingProperty("minPrice", "min_price", reader),
        currentDate = currentDate ?: throw Util.missingProperty("currentDate", "current_date",
            reader),
        units = units ?: throw Util.missingProperty("units", "units", reader)
    )
  }

  /**
   * A null model is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChaletsUnitsResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with their JSON names, so fromJson can read this output back.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("min_price")
    intAdapter.toJson(writer, value_.minPrice)
    writer.name("current_date")
    stringAdapter.toJson(writer, value_.currentDate)
    writer.name("units")
    listOfChaletUnitRemoteModelAdapter.toJson(writer, value_.units)
    writer.endObject()
  }
}
