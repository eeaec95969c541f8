/*
 * Reads and writes DiscountDetailsResponseModel with Moshi, passing each field to an adapter
 * fetched from the Moshi instance at construction. fromJson gathers the four fields into nullable
 * locals while it scans the object, and builds the model only after the object ends. toJson writes
 * the fields back in a fixed order under their JSON names.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Binds the JSON representation of [DiscountDetailsResponseModel] to Java bindings.
 */
class DiscountDetailsResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountDetailsResponseModel>() {
    /**
     * The index of each name here is what selectName returns, so it must match the when branches
     * in fromJson: title is 0 and discount_setting is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "percent",
            "discount_days", "discount_setting")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "percent")

    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter for
     * DiscountsDetailsDatesResponseModel.
     */
    private val listOfDiscountsDetailsDatesResponseModelAdapter:
            JsonAdapter<List<DiscountsDetailsDatesResponseModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            DiscountsDetailsDatesResponseModel::class.java), emptySet(), "discountsDatesList")

    private val discountSelectedDatesSettingsAdapter: JsonAdapter<DiscountSelectedDatesSettings>
            = moshi.adapter(DiscountSelectedDatesSettings::class.java, emptySet(),
            "discountSettings")

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(",
                "DiscountDetailsResponseModel", ")") }

    override fun fromJson(reader: JsonReader): DiscountDetailsResponseModel {
        var title: String? = null
        var percent: Int? = null
        var discountsDatesList: List<DiscountsDetailsDatesResponseModel>? = null
        var discountSettings: DiscountSelectedDatesSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1 and is skipped together with its value, so extra
            // server fields are ignored. A field given twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // An explicit JSON null is rejected here at once. {"percent": null} fails in this
                // branch, while a missing percent fails later when the model is built.
                1 -> percent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
                        "percent", reader)
                2 -> discountsDatesList = listOfDiscountsDetailsDatesResponseModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountsDatesList",
                        "discount_days", reader)
                3 -> discountSettings = discountSelectedDatesSettingsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("discountSettings", "discount_setting", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any property never seen is still null and raises missingProperty, so an object without
        // discount_setting throws even if the other three fields are present.
        return DiscountDetailsResponseModel(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                percent = percent ?: throw Util.missingProperty("percent", "percent", reader),
                discountsDatesList = discountsDatesList ?: throw Util.missingProperty("discountsDatesList",
                "discount_days", reader),
                discountSettings = discountSettings ?: throw Util.missingProperty("discountSettings",
                        "discount_setting", reader)
        )
    }

    /**
     * Fields are written in the same order as options, using the JSON names rather than the Kotlin
     * property names.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountDetailsResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("percent")
        intAdapter.toJson(writer, value_.percent)
        writer.name("discount_days")
        listOfDiscountsDetailsDatesResponseModelAdapter.toJson(writer, value_.discountsDatesList)
        writer.name("discount_setting")
        discountSelectedDatesSettingsAdapter.toJson(writer, value_.discountSettings)
        writer.endObject()
    }
}
