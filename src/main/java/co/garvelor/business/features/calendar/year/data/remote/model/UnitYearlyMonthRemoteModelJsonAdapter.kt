/*
 * Reads and writes UnitYearlyMonthRemoteModel as a JSON object with the keys month, name_ar,
 * name_en and days, using adapters taken from the Moshi instance once at construction. fromJson
 * stores each field in a nullable local while it walks the object, and builds the model only after
 * endObject, so the keys can arrive in any order. toJson always writes the four keys in one fixed
 * order. The days list goes through Moshi's adapter for a List of UnitYearlyDayRemoteModel, so
 * each day is handled by that type's own adapter.
 */
package co.garvelor.business.features.calendar.year.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class UnitYearlyMonthRemoteModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitYearlyMonthRemoteModel>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches 0 to 3
     * in fromJson must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "month",
        "name_ar",
        "name_en",
        "days"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "month"
    )

    /**
     * One adapter serves both name_ar and name_en.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "nameAR"
    )

    private val listOfUnitYearlyDayRemoteModelAdapter: JsonAdapter<List<UnitYearlyDayRemoteModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            UnitYearlyDayRemoteModel::class.java
        ), emptySet(), "days"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"UnitYearlyMonthRemoteModel"})"
    }

    override fun fromJson(reader: JsonReader): UnitYearlyMonthRemoteModel {
        var month: Int? = null
        var nameAR: String? = null
        var nameEN: String? = null
        var days: List<UnitYearlyDayRemoteModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites its earlier value. A key not in options, such as
            // an extra "year", gives -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    // A null result from the adapter fails here at once with unexpectedNull, not
                    // later with the missing-property check.
                    month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "month", "month", reader
                    )
                }

                1 -> {
                    nameAR = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nameAR", "name_ar", reader
                    )
                }

                2 -> {
                    nameEN = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nameEN", "name_en", reader
                    )
                }

                3 -> {
                    days = listOfUnitYearlyDayRemoteModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "days", "days", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, and the read throws missingProperty
        // naming both the Kotlin property and the JSON key.
        return UnitYearlyMonthRemoteModel(
            month = month ?: throw Util.missingProperty("month", "month", reader),
            nameAR = nameAR ?: throw Util.missingProperty("nameAR", "name_ar", reader),
            nameEN = nameEN ?: throw Util.missingProperty("nameEN", "name_en", reader),
            days = days ?: throw Util.missingProperty("days", "days", reader)
        )

    }

    override fun toJson(writer: JsonWriter, value_: UnitYearlyMonthRemoteModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("month")
        intAdapter.toJson(writer, value_.month)
        writer.name("name_ar")
        stringAdapter.toJson(writer, value_.nameAR)
        writer.name("name_en")
        stringAdapter.toJson(writer, value_.nameEN)
        writer.name("days")
        listOfUnitYearlyDayRemoteModelAdapter.toJson(writer, value_.days)
        writer.endObject()
    }
}
