/*
 * Reads and writes ChangeAvailabilityStateBodyRemoteModel as a JSON object with unit_id and dates
 * keys. The options table maps key names to indexes, and fromJson loops over the keys and fills
 * local slots through the Long and List<String> adapters. It builds the model only once the object
 * is closed, so absent or null fields fail with a descriptive exception.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChangeAvailabilityStateBodyRemoteModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangeAvailabilityStateBodyRemoteModel>() {
    /**
     * Order matters: index 0 is unit_id and 1 is dates, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit_id", "dates")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "unitId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "dates")

    public override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(ChangeAvailabilityStateBodyRemoteModel)")
    }

    public override fun fromJson(reader: JsonReader): ChangeAvailabilityStateBodyRemoteModel {
        // Nullable locals record whether each key was seen; a repeated key overwrites the earlier
        // value.
        var unitId: Long? = null
        var dates: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unitId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId",
                    "unit_id", reader)

                1 -> dates = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dates",
                    "dates", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: a missing key throws missingProperty after the object is
        // consumed.
        return ChangeAvailabilityStateBodyRemoteModel(
            unitId = unitId ?: throw Util.missingProperty("unitId", "unit_id", reader),
            dates = dates ?: throw Util.missingProperty("dates", "dates", reader)
        )
    }

    /**
     * Rejects a null value and always writes both keys, unit_id first.
     */
    public override fun toJson(writer: JsonWriter, value_: ChangeAvailabilityStateBodyRemoteModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit_id")
        longAdapter.toJson(writer, value_.unitId)
        writer.name("dates")
        listOfStringAdapter.toJson(writer, value_.dates)
        writer.endObject()
    }
}
