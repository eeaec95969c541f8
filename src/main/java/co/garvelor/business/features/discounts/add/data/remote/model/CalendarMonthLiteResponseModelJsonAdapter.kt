/*
 * Reads and writes the calendar month response as JSON with Moshi. fromJson matches keys against
 * options, hands days to a list adapter and both numbers to one shared Int adapter, and builds the
 * model only after the object ends. Every field is required and none has a default, so unlike the
 * discount request adapter no mask or reflection is needed. toJson writes the three keys in a
 * fixed order.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import co.garvelor.business.features.calendar.months.data.remote.model.DayUnitCalendarMonthRemoteModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CalendarMonthLiteResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalendarMonthLiteResponseModel>() {
    /**
     * Index order here, days 0, min_price 1 and number_of_months 2, must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("days", "min_price",
        "number_of_months")

    private val listOfDayUnitCalendarMonthRemoteModelAdapter:
        JsonAdapter<List<DayUnitCalendarMonthRemoteModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        DayUnitCalendarMonthRemoteModel::class.java),
        emptySet(), "days")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "minPrice")

    override fun toString(): String = "GeneratedJsonAdapter(" + "CalendarMonthLiteResponseModel" +
            ")"

    /**
     * Fields start null so an absent key can be told apart from one that was read; a key seen
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CalendarMonthLiteResponseModel {
        var days: List<DayUnitCalendarMonthRemoteModel>? = null
        var minPrice: Int? = null
        var numberOfMonths: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    days = listOfDayUnitCalendarMonthRemoteModelAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("days", "days", reader)
                }
                1 -> {
                    minPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPrice",
                        "min_price", reader)
                }
                2 -> {
                    // An explicit JSON null fails immediately with an unexpected-null error naming
                    // both numberOfMonths and number_of_months.
                    numberOfMonths = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("numberOfMonths", "number_of_months", reader)
                }
            }
        }
        reader.endObject()
        // Any key never seen fails here with a missing-property error, for example a body without
        // min_price.
        return CalendarMonthLiteResponseModel(
            days = days ?: throw Util.missingProperty("days", "days", reader),
            minPrice = minPrice ?: throw Util.missingProperty("minPrice", "min_price", reader),
            numberOfMonths = numberOfMonths ?: throw Util.missingProperty("numberOfMonths",
                "number_of_months", reader)
        )
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() for nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: CalendarMonthLiteResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        listOfDayUnitCalendarMonthRemoteModelAdapter.toJson(writer, value_.days)
        writer.name("min_price")
        intAdapter.toJson(writer, value_.minPrice)
        writer.name("number_of_months")
        intAdapter.toJson(writer, value_.numberOfMonths)
        writer.endObject()
    }
}
