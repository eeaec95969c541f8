/*
 * Reads and writes the discount_setting wrapper with Moshi. Its single steps field is handed to
 * the adapter that Moshi supplies for DiscountSelectedDatesSettingsDetails. Parsing tolerates
 * extra keys but requires steps to be present and non-null.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Binds the JSON representation of [DiscountSelectedDatesSettings] to Java bindings.
 */
class DiscountSelectedDatesSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountSelectedDatesSettings>() {
    /**
     * Only steps is recognised, so selectName returns 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("steps")

    private val discountSelectedDatesSettingsDetailsAdapter:
            JsonAdapter<DiscountSelectedDatesSettingsDetails> = moshi.adapter(DiscountSelectedDatesSettingsDetails::class.java,
            emptySet(), "steps")

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(",
                "DiscountSelectedDatesSettings", ")") }

    override fun fromJson(reader: JsonReader): DiscountSelectedDatesSettings {
        var steps: DiscountSelectedDatesSettingsDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"steps": {...}, "extra": 1} the extra key is skipped along with its value,
            // while {"steps": null} throws unexpectedNull.
            when (reader.selectName(options)) {
                0 -> steps = discountSelectedDatesSettingsDetailsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("steps", "steps", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no steps key, such as {}, reaches this point with steps still null and
        // throws missingProperty.
        return DiscountSelectedDatesSettings(
                steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
        )
    }

    /**
     * A non-null value is written as a one-key object, and the nested range is written by the
     * details adapter.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountSelectedDatesSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("steps")
        discountSelectedDatesSettingsDetailsAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }
}
