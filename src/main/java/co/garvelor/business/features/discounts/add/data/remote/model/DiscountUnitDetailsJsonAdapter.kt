/*
 * Converts DiscountUnitDetails to and from a JSON object whose single key is title, using a String
 * adapter from Moshi. fromJson ignores unknown keys and rejects a null title at once. It rejects
 * an absent title once the object closes. toJson writes only title.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountUnitDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountUnitDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Capacity 41 matches the output exactly: 21 characters of prefix, 19 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DiscountUnitDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscountUnitDetails {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 (title) is known. Any other key returns -1 and is skipped along with
            // its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        return DiscountUnitDetails(
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountUnitDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
