/*
 * Converts between the reservation JSON object (keys id, check_in, check_out, client_name,
 * calendar_status) and ReservationDayUnitCalendarMonthRemoteModel (id, startDate, endDate,
 * clientName, status). Reading matches each key against one options table and passes each value to
 * a shared Long, String or Int adapter fetched from Moshi at construction. The values are held in
 * nullable locals, and the model is built only after the whole object has been consumed. Writing
 * emits the same five keys in a fixed order through the same adapters.
 */
package co.garvelor.business.features.calendar.months.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReservationDayUnitCalendarMonthRemoteModelJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationDayUnitCalendarMonthRemoteModel>() {
    /**
     * The index of each key in this list decides its branch in fromJson, so 0 means id and 4 means
     * calendar_status. Reordering the keys without changing the when branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "check_in", "check_out",
            "client_name", "calendar_status")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "startDate")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "status")
    override fun toString(): String {
        return "GeneratedJsonAdapter(ReservationDayUnitCalendarMonthRemoteModel)"
    }
    override fun fromJson(reader: JsonReader): ReservationDayUnitCalendarMonthRemoteModel {
        var id: Long? = null
        var startDate: String? = null
        var endDate: String? = null
        var clientName: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the five keys throws at once, and the error
                // names both the property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> startDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startDate", "check_in", reader)
                2 -> endDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endDate", "check_out", reader)
                3 -> clientName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientName", "client_name", reader)
                4 -> status = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "calendar_status", reader)
                -1 -> {
                    // A key not in the options table is skipped together with its whole value, so
                    // the reader stays in step and lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws here, checked in argument order. For example, an
        // object holding only id and check_in fails on endDate after the whole object has been
        // read.
        var result = ReservationDayUnitCalendarMonthRemoteModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "check_in",
                        reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "check_out", reader),
                clientName = clientName ?: throw Util.missingProperty("clientName",
                        "client_name", reader),
                status = status ?: throw Util.missingProperty("status", "calendar_status", reader)
                )
        return result
    }
    override fun toJson(writer: JsonWriter, value_: ReservationDayUnitCalendarMonthRemoteModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("check_in")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("check_out")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("client_name")
        stringAdapter.toJson(writer, value_.clientName)
        writer.name("calendar_status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
