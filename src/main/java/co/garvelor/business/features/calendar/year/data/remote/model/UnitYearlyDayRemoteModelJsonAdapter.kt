/*
 * Reads and writes a day object as JSON, mapping the snake_case keys is_today and is_season onto
 * the Kotlin properties. Three adapters fetched at construction serve all four fields, and status
 * and is_today share the integer adapter. fromJson accepts keys in any order, skips unknown ones
 * and rejects explicit nulls. Once the object closes, it throws if any of the four keys never
 * appeared. toJson always writes all four keys in a fixed order.
 */
package co.garvelor.business.features.calendar.year.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UnitYearlyDayRemoteModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitYearlyDayRemoteModel>() {
    /**
     * Positions 0 to 3 here match the when branches in fromJson, so reordering this list means
     * reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("date", "status", "is_today", "is_season")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * This adapter serves both status and is_today, since both are plain integers in the JSON.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSeason")

    override fun toString(): String =
        "GeneratedJsonAdapter(UnitYearlyDayRemoteModel)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UnitYearlyDayRemoteModel {
        var date: String? = null
        var status: Int? = null
        var isToday: Int? = null
        var isSeason: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "date",
                        "date",
                        reader
                    )

                1 ->
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )

                2 ->
                    isToday = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isToday",
                        "is_today",
                        reader
                    )

                // Unlike is_today, is_season must be a JSON boolean, so a number such as 1 makes
                // the boolean adapter throw.
                3 ->
                    isSeason = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSeason",
                        "is_season",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnitYearlyDayRemoteModel(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            isToday = isToday ?: throw Util.missingProperty("isToday", "is_today", reader),
            isSeason = isSeason ?: throw Util.missingProperty("isSeason", "is_season", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UnitYearlyDayRemoteModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        // The model holds an integer here, so a value read as 1 is written back as 1, not as true.
        writer.name("is_today")
        intAdapter.toJson(writer, value_.isToday)
        writer.name("is_season")
        booleanAdapter.toJson(writer, value_.isSeason)
        writer.endObject()
    }
}
