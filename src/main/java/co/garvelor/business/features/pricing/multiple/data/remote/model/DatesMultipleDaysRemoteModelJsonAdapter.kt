/*
 * Reads and writes DatesMultipleDaysRemoteModel as a JSON object with keys min and max. min goes
 * through a non-null String adapter and is required. max uses a nullable adapter, so a null max
 * and an absent max both become null.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DatesMultipleDaysRemoteModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DatesMultipleDaysRemoteModel>() {
    /**
     * Index 0 is min and 1 is max, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "min")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "max")

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(DatesMultipleDaysRemoteModel)")
    }

    public override fun fromJson(reader: JsonReader): DatesMultipleDaysRemoteModel {
        var min: String? = null
        var max: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for min throws unexpectedNull at once rather than waiting for
                // the final check.
                0 -> min = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
                    reader)

                1 -> max = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing min throws missingProperty; unknown keys were already skipped, so extra fields
        // are ignored.
        return DatesMultipleDaysRemoteModel(
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DatesMultipleDaysRemoteModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        stringAdapter.toJson(writer, value_.min)
        // max is always named; whether a null max appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("max")
        nullableStringAdapter.toJson(writer, value_.max)
        writer.endObject()
    }
}
