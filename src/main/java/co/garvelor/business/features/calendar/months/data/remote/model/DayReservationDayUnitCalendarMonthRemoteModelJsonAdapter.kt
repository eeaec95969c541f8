/*
 * Reads and writes the reservation model as a JSON object holding a Long under id and an Int under
 * calendar_status. fromJson fills nullable locals while stepping through the keys and builds the
 * model only after the closing brace. toJson writes id, then calendar_status. Separate Long and
 * Int adapters come from the Moshi instance given at construction.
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
public class
    DayReservationDayUnitCalendarMonthRemoteModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DayReservationDayUnitCalendarMonthRemoteModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "calendar_status")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  // 67 is the exact length of the result: the 21-character prefix, the 45-character class name and
  // ')'.
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("DayReservationDayUnitCalendarMonthRemoteModel")
              .append(')')
  }

  public override fun fromJson(reader: JsonReader):
      DayReservationDayUnitCalendarMonthRemoteModel {
    var id: Long? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 is id, 1 is calendar_status and -1 is any other key; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "calendar_status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty, so {"id": 5} fails on status; an explicit null has
    // already been rejected by unexpectedNull.
    return DayReservationDayUnitCalendarMonthRemoteModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "calendar_status", reader)
    )
  }

  public
      override fun toJson(writer: JsonWriter, value_: DayReservationDayUnitCalendarMonthRemoteModel?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("calendar_status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
