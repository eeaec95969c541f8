/*
 * Converts between a JSON object and UnitCalendarSettingsResponseModel using one Moshi adapter per
 * field type. fromJson walks the object key by key and matches each name to an index in options.
 * It stores each value in a nullable local, so a key that was never read stays null. Once the
 * object ends, it builds the model and throws for any required key that is absent. toJson writes
 * the nine keys back in the same fixed order.
 */
package co.garvelor.business.features.calendar.months.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnitCalendarSettingsResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnitCalendarSettingsResponseModel>() {
  /**
   * selectName returns the position of a name in this list, so the order here must match the
   * numbered branches in fromJson: "unit_id" is 0 and "min_price" is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit_id",
      "chalet_id",
      "unit_title",
      "chalet_title",
      "cover",
      "start_date",
      "NumberOfMonths",
      "is_new",
      "min_price")

  /**
   * longAdapter is shared by unitId and chaletId, just as stringAdapter serves the three titles
   * and intAdapter the three integers.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "unitId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unitTitle")

  /**
   * startDate gets its own nullable adapter because it is the only field allowed to be JSON null.
   * Every other read ends in a throw when the value is null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "numberOfMonths")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("UnitCalendarSettingsResponseModel").append(')')
  }

  /**
   * A key that appears twice is simply read again, so the later value replaces the earlier one.
   */
  public override fun fromJson(reader: JsonReader): UnitCalendarSettingsResponseModel {
      var unitId: Long? = null
      var chaletId: Long? = null
      var unitTitle: String? = null
      var chaletTitle: String? = null
      var coverImage: String? = null
      var startDate: String? = null
      var numberOfMonths: Int? = null
      var isNew: Int? = null
      var minPrice: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // An explicit JSON null for a required key fails at once, and the error names both
              // the property and its JSON key.
              unitId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId",
                  "unit_id", reader)
          }
          1 -> {
              chaletId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chaletId",
                  "chalet_id", reader)
          }
          2 -> {
              unitTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitTitle",
                  "unit_title", reader)
          }
          3 -> {
              chaletTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chaletTitle",
                  "chalet_title", reader)
          }
          4 -> {
              coverImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverImage",
                  "cover", reader)
          }
          // No null check here, so "start_date": null and a missing "start_date" both leave
          // startDate null.
          5 -> startDate = nullableStringAdapter.fromJson(reader)
          6 -> {
              numberOfMonths = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfMonths",
                  "NumberOfMonths", reader)
          }
          7 -> {
              isNew = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "is_new",
                  reader)
          }
          8 -> {
              minPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPrice",
                  "min_price", reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // A result of -1 means the name was not consumed, so it must be skipped before its
              // value. Unknown keys are ignored and do not cause failure.
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Required fields are checked only after the whole object has been read. For example, a
      // payload with no "min_price" is read to its end and then throws missingProperty for
      // minPrice.
      return UnitCalendarSettingsResponseModel(
          unitId = unitId ?: throw Util.missingProperty("unitId", "unit_id", reader),
          chaletId = chaletId ?: throw Util.missingProperty("chaletId", "chalet_id", reader),
          unitTitle = unitTitle ?: throw Util.missingProperty("unitTitle", "unit_title", reader),
          chaletTitle = chaletTitle ?: throw Util.missingProperty("chaletTitle", "chalet_title",
              reader),
          coverImage = coverImage ?: throw Util.missingProperty("coverImage", "cover", reader),
          startDate = startDate,
          numberOfMonths = numberOfMonths ?: throw Util.missingProperty("numberOfMonths",
              "NumberOfMonths", reader),
          isNew = isNew ?: throw Util.missingProperty("isNew", "is_new", reader),
          minPrice = minPrice ?: throw Util.missingProperty("minPrice", "min_price", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: UnitCalendarSettingsResponseModel?): Unit
      {
      // This adapter does not accept a null model itself; writing a null needs the nullSafe
      // wrapper.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("unit_id")
      longAdapter.toJson(writer, value_.unitId)
      writer.name("chalet_id")
      longAdapter.toJson(writer, value_.chaletId)
      writer.name("unit_title")
      stringAdapter.toJson(writer, value_.unitTitle)
      writer.name("chalet_title")
      stringAdapter.toJson(writer, value_.chaletTitle)
      writer.name("cover")
      stringAdapter.toJson(writer, value_.coverImage)
      writer.name("start_date")
      // A null startDate is handed to the writer as a null value instead of throwing, as the
      // non-null adapters would.
      nullableStringAdapter.toJson(writer, value_.startDate)
      writer.name("NumberOfMonths")
      intAdapter.toJson(writer, value_.numberOfMonths)
      writer.name("is_new")
      intAdapter.toJson(writer, value_.isNew)
      writer.name("min_price")
      intAdapter.toJson(writer, value_.minPrice)
      writer.endObject()
  }
}
