/*
 * Reads and writes the busy-span model as a JSON object with two string fields. fromJson gathers
 * each field into a nullable local while walking the object, and builds the model only after the
 * object closes. toJson writes start_date, then end_date. One String adapter taken from the Moshi
 * instance serves both fields.
 */
package co.garvelor.business.features.calendar.months.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier",
  "UnusedImport", "unused", "MemberVisibilityCanBePrivate", "FunctionName"
)
public class BusyDayUnitCalendarMonthRemoteModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusyDayUnitCalendarMonthRemoteModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start_date", "end_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDate")

  /**
   * 57 is the exact length of the result: a 21-character prefix, the 35-character class name and
   * ')'.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("BusyDayUnitCalendarMonthRemoteModel")
              .append(')')
  }

  public override fun fromJson(reader: JsonReader): BusyDayUnitCalendarMonthRemoteModel {
    var startDate: String? = null
    var endDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 and 1 follow the order in options, and -1 means an unknown key; if a key repeats, its
      // last value is kept.
      when (reader.selectName(options)) {
        0 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "start_date", reader)
        1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "end_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here, so {} fails on start_date; an
    // explicit JSON null has already failed above.
    return BusyDayUnitCalendarMonthRemoteModel(
        startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BusyDayUnitCalendarMonthRemoteModel?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_date")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    stringAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }
}
