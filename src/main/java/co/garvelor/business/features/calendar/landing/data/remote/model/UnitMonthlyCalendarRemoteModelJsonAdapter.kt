/*
 * Reads and writes UnitMonthlyCalendarRemoteModel as a JSON object, using Moshi's streaming reader
 * and writer. The constructor asks the given Moshi instance for one delegate adapter per property
 * type. fromJson matches each key against a fixed options table and fills nullable locals,
 * building the model only after the object ends. toJson writes the four keys in a fixed order.
 */
package co.garvelor.business.features.calendar.landing.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * (UnitMonthlyCalendarRemoteModelJsonAdapter
 * constructor :
 * creates the adapters for every property
 * override fun toString():
 * return the adapter's name
 * override fun fromJson: convert all in class from Json format
 * override fun toJson: convert all in class to JSON format*
 */
@StabilityInferred(parameters = 0)
class UnitMonthlyCalendarRemoteModelJsonAdapter(moshi: Moshi)
    : JsonAdapter<UnitMonthlyCalendarRemoteModel>() {
    /**
     * The order of these keys sets the indices that fromJson matches: 0 is unit_id, 1 is title, 2
     * is days and 3 is is_online. Reordering this list breaks the when branches.
     */
    private val options : JsonReader.Options = JsonReader.Options.of("unit_id","title","days",
        "is_online")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,  emptySet(), "unitID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,  emptySet(), "title")
    /**
     * Built from a parameterized List type, so each element is decoded by whatever adapter Moshi
     * supplies for DayMonthlyCalendarRemoteModel.
     */
    private val listOfDayMonthlyCalendarRemoteModelAdapter
            : JsonAdapter<List<DayMonthlyCalendarRemoteModel>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        DayMonthlyCalendarRemoteModel::class.java), emptySet(), "days")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,  emptySet(), "isOnline")

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnitMonthlyCalendarRemoteModel)"
    }

    override fun fromJson(reader: JsonReader): UnitMonthlyCalendarRemoteModel {
        var unitID: Long? = null
        var title: String? = null
        var days: List<DayMonthlyCalendarRemoteModel>? = null
        var isOnline: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched key, or -1 for any key not in the table. A
            // duplicate key simply overwrites the value read earlier.
            when (reader.selectName(options)) {
                // A key that is present but holds a JSON null throws at once, and the error names
                // both the Kotlin property and the JSON key.
                0 -> unitID = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unitID",
                        "unit_id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> days = listOfDayMonthlyCalendarRemoteModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("days",
                        "days", reader)
                3 -> isOnline = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isOnline",
                        "is_online", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the four keys is absent, construction throws a missing-property error,
        // checking in argument order. For example, an object with only unit_id and title fails on
        // days.
        return UnitMonthlyCalendarRemoteModel(
            unitID = unitID ?: throw Util.missingProperty(
                "unitID", "unit_id", reader),
            title = title ?: throw Util.missingProperty(
                "title", "title", reader),
            days = days ?: throw Util.missingProperty(
                "days", "days", reader),
            isOnline = isOnline ?: throw Util.missingProperty(
                "isOnline", "is_online", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: UnitMonthlyCalendarRemoteModel?) {
        // Nullable values can be written only through a nullSafe wrapper, which writes null before
        // this adapter is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, using the JSON names rather
        // than the Kotlin property names.
        writer.beginObject()
        writer.name("unit_id")
        longAdapter.toJson(writer, value_.unitID)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("days")
        listOfDayMonthlyCalendarRemoteModelAdapter.toJson(writer, value_.days)
        writer.name("is_online")
        booleanAdapter.toJson(writer, value_.isOnline)
        writer.endObject()
    }
}
