/*
 * Reads and writes DayMonthlyCalendarRemoteModel as a JSON object with the keys date, status and
 * is_today. fromJson gathers each key into a nullable local and builds the model after the object
 * closes. toJson writes the same three keys back in that order, with is_today kept as its raw
 * integer.
 */
package co.garvelor.business.features.calendar.landing.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class DayMonthlyCalendarRemoteModelJsonAdapter(moshi: Moshi): JsonAdapter<DayMonthlyCalendarRemoteModel>() {
    @Suppress("ktlint:standard:backing-property-naming")
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "status",
        "is_today"
    )

    @Suppress("ktlint:standard:backing-property-naming")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "date"
    )

    /**
     * This single Int adapter reads and writes both status and is_today.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "status"
    )

    /**
     * The capacity of 51 covers the 21-character prefix, the 29-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DayMonthlyCalendarRemoteModel").append(')')
    }

    override fun fromJson(reader: JsonReader): DayMonthlyCalendarRemoteModel = reader.run {
        var date: String? = null
        var status: Int? = null
        var isToday: Int? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> date = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("date",
                        "date", this)
                1 -> status = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("status",
                        "status", this)
                2 -> isToday = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("isToday",
                        "is_today", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // A missing key among the three throws missingProperty, so a day object without is_today
        // is rejected rather than defaulted to 0.
        DayMonthlyCalendarRemoteModel(
            date = date ?: throw Util.missingProperty("date", "date", this),
            status = status ?: throw Util.missingProperty("status", "status", this),
            isToday = isToday ?: throw Util.missingProperty("isToday", "is_today", this)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DayMonthlyCalendarRemoteModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            writer.name("date")
            stringAdapter.toJson(writer, value_.date)
            writer.name("status")
            intAdapter.toJson(writer, value_.status)
            writer.name("is_today")
            intAdapter.toJson(writer, value_.isToday)
            endObject()
        }
    }
}
