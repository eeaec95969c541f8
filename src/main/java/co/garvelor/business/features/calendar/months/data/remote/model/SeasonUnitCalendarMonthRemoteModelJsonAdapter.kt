/*
 * Reads and writes the JSON form of SeasonUnitCalendarMonthRemoteModel, mapping title, color,
 * border_color, start_date, end_date and active_dates onto its properties. Parsing matches names
 * against one options table and sends all five string fields through a single String adapter. The
 * date list goes through a nullable List<String> adapter, and every value is held in a local until
 * the object ends. Only active_dates may be absent or null; the other five keys are required and
 * must be non-null. Writing names all six keys in a fixed order.
 */
package co.garvelor.business.features.calendar.months.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SeasonUnitCalendarMonthRemoteModelJsonAdapter(moshi: Moshi) : JsonAdapter<SeasonUnitCalendarMonthRemoteModel>() {
    /**
     * The position of each key here drives the when branches in fromJson, with 5 meaning
     * active_dates. Inserting a key mid-list would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "color", "border_color",
            "start_date", "end_date", "active_dates")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")
    /**
     * This adapter is built from a parameterized List<String> type, so each element is read as a
     * string. The nullable declared type lets an explicit JSON null come back as null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "activeDates")
    override fun toString(): String {
        return "GeneratedJsonAdapter(SeasonUnitCalendarMonthRemoteModel)"
    }
    override fun fromJson(reader: JsonReader): SeasonUnitCalendarMonthRemoteModel {
        var title: String? = null
        var color: String? = null
        var borderColor: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var activeDates: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                        "color", reader)
                2 -> borderColor = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("borderColor", "border_color", reader)
                3 -> startDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startDate", "start_date", reader)
                4 -> endDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endDate", "end_date", reader)
                5 -> activeDates = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so an object missing both color and
        // end_date reports color first.
        var result = SeasonUnitCalendarMonthRemoteModel(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                color = color ?: throw Util.missingProperty("color", "color", reader),
                borderColor = borderColor ?: throw Util.missingProperty("borderColor",
                        "border_color", reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "start_date",
                        reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
                activeDates = activeDates
                )
        return result
    }
    override fun toJson(writer: JsonWriter, value_: SeasonUnitCalendarMonthRemoteModel?) {
        // A null model is refused rather than serialized. A caller holding a possibly null value
        // has to wrap this adapter with nullSafe().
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
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("active_dates")
        nullableListOfStringAdapter.toJson(writer, value_.activeDates)
        writer.endObject()
    }
}
