/*
 * Converts the month-details calendar response between JSON and
 * UnitMonthDetailsCalendarResponseModel using Moshi. The constructor resolves one list adapter per
 * property from the given Moshi. fromJson walks the object, hands each recognised key to its
 * adapter, and builds the model only after all four lists have been read. toJson writes the same
 * four keys back in a fixed order.
 */
package co.garvelor.business.features.calendar.months.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class UnitMonthDetailsCalendarResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitMonthDetailsCalendarResponseModel>() {
    /**
     * Key order sets the index selectName returns (days 0, busy_days 1, reservation_days 2,
     * seasons 3), so the branches in fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("days", "busy_days",
        "reservation_days", "seasons")

    /**
     * Element adapters are looked up once here and reused on every call; the last argument names
     * the Kotlin property for Moshi's error messages.
     */
    private val listOfDayUnitCalendarMonthRemoteModelAdapter:
            JsonAdapter<List<DayUnitCalendarMonthRemoteModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DayUnitCalendarMonthRemoteModel::class.java), emptySet(), "days")

    private val listOfBusyDayUnitCalendarMonthRemoteModelAdapter:
            JsonAdapter<List<BusyDayUnitCalendarMonthRemoteModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BusyDayUnitCalendarMonthRemoteModel::class.java), emptySet(), "busyDays")

    private val listOfReservationDayUnitCalendarMonthRemoteModelAdapter:
            JsonAdapter<List<ReservationDayUnitCalendarMonthRemoteModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ReservationDayUnitCalendarMonthRemoteModel::class.java), emptySet(), "reservationDays")

    private val listOfSeasonUnitCalendarMonthRemoteModelAdapter:
            JsonAdapter<List<SeasonUnitCalendarMonthRemoteModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SeasonUnitCalendarMonthRemoteModel::class.java), emptySet(), "seasons")

    /**
     * The 59 only presizes the builder; the result is
     * GeneratedJsonAdapter(UnitMonthDetailsCalendarResponseModel).
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("UnitMonthDetailsCalendarResponseModel")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): UnitMonthDetailsCalendarResponseModel {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop.
        var days: List<DayUnitCalendarMonthRemoteModel>? = null
        var busyDays: List<BusyDayUnitCalendarMonthRemoteModel>? = null
        var reservationDays: List<ReservationDayUnitCalendarMonthRemoteModel>? = null
        var seasons: List<SeasonUnitCalendarMonthRemoteModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a list throws at once rather than counting as absent;
                // if a key repeats, the later value wins.
                0 -> days = listOfDayUnitCalendarMonthRemoteModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("days", "days", reader)
                1 -> busyDays = listOfBusyDayUnitCalendarMonthRemoteModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("busyDays", "busy_days", reader)
                2 ->
                    reservationDays = listOfReservationDayUnitCalendarMonthRemoteModelAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("reservationDays", "reservation_days", reader)
                3 ->
                    seasons = listOfSeasonUnitCalendarMonthRemoteModelAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("seasons", "seasons", reader)
            }
        }
        reader.endObject()
        // If any of the four keys was absent, this throws and names both the property and its JSON
        // key; empty lists are accepted.
        return UnitMonthDetailsCalendarResponseModel(
            days = days ?: throw Util.missingProperty("days", "days", reader),
            busyDays = busyDays ?: throw Util.missingProperty("busyDays", "busy_days", reader),
            reservationDays = reservationDays ?: throw Util.missingProperty("reservationDays",
                "reservation_days", reader),
            seasons = seasons ?: throw Util.missingProperty("seasons", "seasons", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnitMonthDetailsCalendarResponseModel?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written, even for empty lists, using the same snake_case names that
        // fromJson reads.
        writer.beginObject()
        writer.name("days")
        listOfDayUnitCalendarMonthRemoteModelAdapter.toJson(writer, value_.days)
        writer.name("busy_days")
        listOfBusyDayUnitCalendarMonthRemoteModelAdapter.toJson(writer, value_.busyDays)
        writer.name("reservation_days")
        listOfReservationDayUnitCalendarMonthRemoteModelAdapter.toJson(writer,
            value_.reservationDays)
        writer.name("seasons")
        listOfSeasonUnitCalendarMonthRemoteModelAdapter.toJson(writer, value_.seasons)
        writer.endObject()
    }
}
