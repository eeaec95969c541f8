/*
 * Converts the percentage-range object to and from JSON with Moshi, using one Int adapter for both
 * bounds. fromJson scans the object's keys, keeps the two bounds in nullable locals and builds the
 * model once the object ends. toJson writes both bounds back under their JSON names.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Binds the JSON representation of [DiscountSelectedDatesSettingsDetails] to Java bindings.
 */
class DiscountSelectedDatesSettingsDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountSelectedDatesSettingsDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min_discount_percentage",
            "max_discount_percentage")

    /**
     * Both fields share this adapter because they have the same type, although it is requested
     * under the minPercentage name alone.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "minPercentage")

    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(",
                "DiscountSelectedDatesSettingsDetails", ")") }

    override fun fromJson(reader: JsonReader): DiscountSelectedDatesSettingsDetails {
        var minPercentage: Int? = null
        var maxPercentage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped. A repeated key overwrites the earlier value,
            // and an explicit null throws unexpectedNull immediately.
            when (reader.selectName(options)) {
                0 -> minPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPercentage",
                        "min_discount_percentage", reader)
                1 -> maxPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxPercentage",
                        "max_discount_percentage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A bound that was never seen throws missingProperty. The two bounds are not compared with
        // each other, so min 50 with max 10 is accepted as given.
        return DiscountSelectedDatesSettingsDetails(minPercentage = minPercentage ?:
                throw Util.missingProperty("minPercentage", "min_discount_percentage", reader),
                maxPercentage = maxPercentage ?: throw Util.missingProperty("maxPercentage",
                        "max_discount_percentage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountSelectedDatesSettingsDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_discount_percentage")
        intAdapter.toJson(writer, value_.minPercentage)
        writer.name("max_discount_percentage")
        intAdapter.toJson(writer, value_.maxPercentage)
        writer.endObject()
    }
}
