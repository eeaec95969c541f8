/*
 * Reads and writes DayUnitCalendarMonthRemoteModel as a JSON object, using delegate adapters
 * fetched from the Moshi instance at construction. fromJson walks the object key by key and
 * matches each name against a fixed options table by index. It holds each value in a nullable
 * local and builds the model only after the whole object is read, so that missing required keys
 * can be detected. toJson writes the same keys in the same order as the options table.
 */
package co.garvelor.business.features.calendar.months.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DayUnitCalendarMonthRemoteModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DayUnitCalendarMonthRemoteModel>() {
  /**
   * selectName returns the position in this list, so the when branches in fromJson depend on this
   * exact order. Inserting a key here shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "day_status",
      "is_today", "price", "is_busy", "has_discount", "in_season", "has_reservation", "season",
      "reservation")

  /**
   * The boxed Long type lets id hold null, while the Int adapter serves only the properties the
   * model declares non-null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "price")

  private val nullableDaySeasonUnitCalendarMonthRemoteModelAdapter:
      JsonAdapter<DaySeasonUnitCalendarMonthRemoteModel?> =
      moshi.adapter(DaySeasonUnitCalendarMonthRemoteModel::class.java, emptySet(), "season")

  private val nullableDayReservationDayUnitCalendarMonthRemoteModelAdapter:
      JsonAdapter<DayReservationDayUnitCalendarMonthRemoteModel?> =
      moshi.adapter(DayReservationDayUnitCalendarMonthRemoteModel::class.java, emptySet(),
      "reservation")

  public override fun toString(): String = "GeneratedJsonAdapter(DayUnitCalendarMonthRemoteModel)"

  /**
   * Keys may arrive in any order. A key that appears twice keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): DayUnitCalendarMonthRemoteModel {
    var id: Long? = null
    var date: String? = null
    var status: Int? = null
    var isToday: Int? = null
    var price: String? = null
    var isBusy: Int? = null
    var isHasDiscount: Int? = null
    var inSeason: Int? = null
    var hasReservation: Int? = null
    var season: DaySeasonUnitCalendarMonthRemoteModel? = null
    var reservation: DayReservationDayUnitCalendarMonthRemoteModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id, price, season and reservation may be explicit null or absent, and in both cases they
        // stay null.
        0 -> id = nullableLongAdapter.fromJson(reader)
        // A required key fails in two ways: an explicit null throws here at once, while a key that
        // never appears is only caught after the loop by missingProperty. Both errors name the
        // Kotlin property and the JSON key, for example status and day_status.
        1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "day_status", reader)
        3 -> isToday = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isToday",
            "is_today", reader)
        4 -> price = nullableStringAdapter.fromJson(reader)
        5 -> isBusy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBusy", "is_busy",
            reader)
        6 -> isHasDiscount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isHasDiscount", "has_discount", reader)
        7 -> inSeason = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inSeason",
            "in_season", reader)
        8 -> hasReservation = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasReservation", "has_reservation", reader)
        9 -> season = nullableDaySeasonUnitCalendarMonthRemoteModelAdapter.fromJson(reader)
        10 -> reservation = nullableDayReservationDayUnitCalendarMonthRemoteModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the model is built, so the reader is positioned past this day
    // when the caller continues.
    reader.endObject()
    return DayUnitCalendarMonthRemoteModel(
        id = id,
        date = date ?: throw Util.missingProperty("date", "date", reader),
        status = status ?: throw Util.missingProperty("status", "day_status", reader),
        isToday = isToday ?: throw Util.missingProperty("isToday", "is_today", reader),
        price = price,
        isBusy = isBusy ?: throw Util.missingProperty("isBusy", "is_busy", reader),
        isHasDiscount = isHasDiscount ?: throw Util.missingProperty("isHasDiscount", "has_discount",
            reader),
        inSeason = inSeason ?: throw Util.missingProperty("inSeason", "in_season", reader),
        hasReservation = hasReservation ?: throw Util.missingProperty("hasReservation",
            "has_reservation", reader),
        season = season,
        reservation = reservation,
    )
  }

  /**
   * Each name is followed by its value from the same delegate adapter that fromJson uses, so a
   * written day can be read back.
   */
  public override fun toJson(writer: JsonWriter, value_: DayUnitCalendarMonthRemoteModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("day_status")
    intAdapter.toJson(writer, value_.status)
    writer.name("is_today")
    intAdapter.toJson(writer, value_.isToday)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("is_busy")
    intAdapter.toJson(writer, value_.isBusy)
    writer.name("has_discount")
    intAdapter.toJson(writer, value_.isHasDiscount)
    writer.name("in_season")
    intAdapter.toJson(writer, value_.inSeason)
    writer.name("has_reservation")
    intAdapter.toJson(writer, value_.hasReservation)
    writer.name("season")
    nullableDaySeasonUnitCalendarMonthRemoteModelAdapter.toJson(writer, value_.season)
    writer.name("reservation")
    nullableDayReservationDayUnitCalendarMonthRemoteModelAdapter.toJson(writer, value_.reservation)
    writer.endObject()
  }
}
