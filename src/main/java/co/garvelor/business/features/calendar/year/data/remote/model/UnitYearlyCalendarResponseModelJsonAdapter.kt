/*
 * Reads and writes the response object, whose only key is years, and passes the list to a
 * year-object list adapter built once at construction. fromJson walks the keys, skips unknown
 * ones, rejects a null years value and throws if years never appears. toJson writes the single
 * key.
 */
package co.garvelor.business.features.calendar.year.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class UnitYearlyCalendarResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitYearlyCalendarResponseModel>() {
    /**
     * There is a single option, so selectName yields 0 for years and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("years")

    private val listOfUnitYearlyCalendarRemoteModelAdapter: JsonAdapter<List<UnitYearlyCalendarRemoteModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UnitYearlyCalendarRemoteModel::class.java
            ), emptySet(), "years"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(UnitYearlyCalendarResponseModel)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UnitYearlyCalendarResponseModel {
        var years: List<UnitYearlyCalendarRemoteModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated years key replaces the list read earlier.
                0 ->
                    years = listOfUnitYearlyCalendarRemoteModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "years",
                            "years",
                            reader
                        )

                -1 -> {
                    // Skipping both name and value keeps the reader aligned, so a body like
                    // {"years": [], "extra": 1} still parses to an empty list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnitYearlyCalendarResponseModel(
            years = years ?: throw Util.missingProperty("years", "years", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UnitYearlyCalendarResponseModel?) {
        // Null input throws, so callers who want null output must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("years")
        listOfUnitYearlyCalendarRemoteModelAdapter.toJson(writer, value_.years)
        writer.endObject()
    }
}
