/*
 * Converts DiscountsDetailsDatesResponseModel to and from a JSON object with the keys date and
 * price_before_discount. Both fields go through one shared String adapter, so each call differs
 * only in the key and property it names. Unknown keys are skipped, a JSON null for either key
 * fails at once, and a missing key fails after the object closes.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountsDetailsDatesResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountsDetailsDatesResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date",
        "price_before_discount")

    /**
     * Serves both date and priceBefore, even though it is requested under the date name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "date")

    /**
     * Capacity 56 equals 21 prefix characters, 34 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("DiscountsDetailsDatesResponseModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DiscountsDetailsDatesResponseModel {
        var date: String? = null
        var priceBefore: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                    "date", reader)
                // The error names the Kotlin property priceBefore alongside the JSON key
                // price_before_discount, because the two differ.
                1 -> priceBefore = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceBefore", "price_before_discount", reader)
            }
        }
        reader.endObject()
        return DiscountsDetailsDatesResponseModel(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            priceBefore = priceBefore ?: throw Util.missingProperty("priceBefore",
                "price_before_discount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountsDetailsDatesResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("price_before_discount")
        stringAdapter.toJson(writer, value_.priceBefore)
        writer.endObject()
    }
}
