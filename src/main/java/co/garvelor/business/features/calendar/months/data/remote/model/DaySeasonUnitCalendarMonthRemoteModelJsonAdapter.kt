/*
 * Reads and writes the season model as a JSON object of three string fields. fromJson walks the
 * object, stores each recognized key in a nullable local and builds the model only after
 * endObject. toJson writes title, color and border_color in that order. One String adapter from
 * the Moshi instance serves all three fields.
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
public class DaySeasonUnitCalendarMonthRemoteModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DaySeasonUnitCalendarMonthRemoteModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "color", "border_color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * 59 is the exact length of the result: the 21-character prefix, the 37-character class name and
   * ')'.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("DaySeasonUnitCalendarMonthRemoteModel")
          .append(')')
  }

  public override fun fromJson(reader: JsonReader): DaySeasonUnitCalendarMonthRemoteModel {
    var title: String? = null
    var color: String? = null
    var borderColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 2 follow the order in options, and -1 marks an unknown key; if a key repeats,
      // its last value is kept.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        2 -> borderColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("borderColor",
            "border_color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so an object missing both color and border_color reports
    // color.
    return DaySeasonUnitCalendarMonthRemoteModel(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader),
        borderColor = borderColor ?: throw Util.missingProperty("borderColor", "border_color",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DaySeasonUnitCalendarMonthRemoteModel?):
      Unit {
    // A null model is refused rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("border_color")
    stringAdapter.toJson(writer, value_.borderColor)
    writer.endObject()
  }
}
