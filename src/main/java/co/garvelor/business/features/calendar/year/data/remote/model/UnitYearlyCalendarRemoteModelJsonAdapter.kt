/*
 * Reads and writes a year object as JSON through Moshi, passing the integer and the month list to
 * adapters fetched once at construction. fromJson scans keys in any order, skips unknown ones and
 * rejects explicit nulls. It throws if either key is absent once the object closes. toJson writes
 * both keys in a fixed order.
 */
package co.garvelor.business.features.calendar.year.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class UnitYearlyCalendarRemoteModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitYearlyCalendarRemoteModel>() {
    /**
     * The index order here drives the when branches below: 0 is name and 1 is months.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "months")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "name")

    private val listOfUnitYearlyMonthRemoteModelAdapter: JsonAdapter<List<UnitYearlyMonthRemoteModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UnitYearlyMonthRemoteModel::class.java),
            emptySet(),
            "months"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(UnitYearlyCalendarRemoteModel)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UnitYearlyCalendarRemoteModel {
        var name: Int? = null
        var months: List<UnitYearlyMonthRemoteModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; if a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 ->
                    name = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )

                1 ->
                    months = listOfUnitYearlyMonthRemoteModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "months",
                            "months",
                            reader
                        )

                -1 -> {
                    // Unknown keys are skipped name and value together, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null left here means the key never appeared; for example, {"name": 5} throws a
        // missing-property error for months.
        return UnitYearlyCalendarRemoteModel(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            months = months ?: throw Util.missingProperty("months", "months", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UnitYearlyCalendarRemoteModel?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        intAdapter.toJson(writer, value_.name)
        writer.name("months")
        listOfUnitYearlyMonthRemoteModelAdapter.toJson(writer, value_.months)
        writer.endObject()
    }
}
