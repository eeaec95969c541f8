/*
 * Reads and writes ChaletsMonthlyCalendarResponseModel as a JSON object with a single chalet key,
 * handing the list to a Moshi list adapter built from the chalet model type. fromJson skips any
 * other key and requires chalet to be present and non-null. toJson refuses a null value.
 */
package co.garvelor.business.features.calendar.landing.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ChaletsMonthlyCalendarResponseModelJsonAdapter(moshi: Moshi): JsonAdapter<ChaletsMonthlyCalendarResponseModel>() {
    @Suppress("ktlint:standard:backing-property-naming")
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chalet"
    )

    @Suppress("ktlint:standard:backing-property-naming")
    private val listOfChaletMonthlyCalendarRemoteModelAdapter: JsonAdapter<List<ChaletMonthlyCalendarRemoteModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChaletMonthlyCalendarRemoteModel::class.java), emptySet(), "chalet")

    /**
     * The capacity of 57 equals the 21-character prefix, the 35-character class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ChaletsMonthlyCalendarResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ChaletsMonthlyCalendarResponseModel = reader.run {
        var chalet: List<ChaletMonthlyCalendarRemoteModel>? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // If chalet appears twice, the last list wins; an explicit null fails immediately
                // with unexpectedNull, while a missing key fails only later, at construction.
                0 -> chalet = listOfChaletMonthlyCalendarRemoteModelAdapter.fromJson(this) ?: throw Util.unexpectedNull("chalet",
                        "chalet", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        ChaletsMonthlyCalendarResponseModel(
            chalet = chalet ?: throw Util.missingProperty("chalet", "chalet", this)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChaletsMonthlyCalendarResponseModel?) {
        // A null root value throws here; a caller that wants null written as JSON null must wrap
        // this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            writer.name("chalet")
            listOfChaletMonthlyCalendarRemoteModelAdapter.toJson(writer, value_.chalet)
            endObject()
        }
    }
}
