/*
 * Reads and writes DiscountSettingsResponseModel as a JSON object with the keys unit,
 * discount_data and discount_setting. Each value goes to a child adapter that is obtained from
 * Moshi once, at construction. fromJson gathers the three values into nullable locals as the keys
 * arrive, in any order. It builds the model only after the object closes, so a missing or null key
 * fails with an error naming both the Kotlin property and the JSON key. toJson writes the same
 * three keys back in a fixed order.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscountSettingsResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountSettingsResponseModel>() {
    /**
     * Option indices drive the when in fromJson: 0 is unit, 1 is discount_data and 2 is
     * discount_setting. This order must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "discount_data",
        "discount_setting")

    private val discountUnitDetailsAdapter: JsonAdapter<DiscountUnitDetails> =
        moshi.adapter(DiscountUnitDetails::class.java, emptySet(), "unit")

    /**
     * Built from a parameterized List type so that Moshi decodes each array element as a
     * DiscountsRecommendationsDatesResponseModel.
     */
    private val listOfDiscountsRecommendationsDatesResponseModelAdapter:
            JsonAdapter<List<DiscountsRecommendationsDatesResponseModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                DiscountsRecommendationsDatesResponseModel::class.java), emptySet(),
                "discountsDatesList")

    private val discountSelectedDatesSettingsAdapter:
            JsonAdapter<DiscountSelectedDatesSettings> =
            moshi.adapter(DiscountSelectedDatesSettings::class.java, emptySet(),
                "discountSettings")

    /**
     * Capacity 51 is the exact length: 21 characters for GeneratedJsonAdapter( plus 29 for the
     * class name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DiscountSettingsResponseModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DiscountSettingsResponseModel {
        var unit: DiscountUnitDetails? = null
        var discountsDatesList:
                List<DiscountsRecommendationsDatesResponseModel>? = null
        var discountSettings: DiscountSelectedDatesSettings? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for a key not in options. The -1
            // branch must skip both the name and its value to keep the reader aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null fails here at once. If a key appears
                // twice, the later value replaces the earlier one.
                0 -> unit = discountUnitDetailsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("unit", "unit", reader)
                1 -> discountsDatesList =
                    listOfDiscountsRecommendationsDatesResponseModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("discountsDatesList", "discount_data",
                            reader)
                2 -> discountSettings =
                    discountSelectedDatesSettingsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("discountSettings", "discount_setting", reader)
            }
        }
        reader.endObject()
        // These checks run only after endObject, so an absent key is reported as missing rather
        // than null. For example, an object holding only unit fails on discount_data.
        return DiscountSettingsResponseModel(
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            discountsDatesList =
                discountsDatesList ?: throw Util.missingProperty("discountsDatesList",
                    "discount_data", reader),
            discountSettings =
                discountSettings ?: throw Util.missingProperty("discountSettings",
                    "discount_setting", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountSettingsResponseModel?) {
        if (value_ == null) {
            // A null model is rejected rather than written as JSON null. Wrapping the adapter with
            // nullSafe() handles nulls before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        discountUnitDetailsAdapter.toJson(writer, value_.unit)
        writer.name("discount_data")
        listOfDiscountsRecommendationsDatesResponseModelAdapter.toJson(writer, value_.discountsDatesList)
        writer.name("discount_setting")
        discountSelectedDatesSettingsAdapter.toJson(writer, value_.discountSettings)
        writer.endObject()
    }
}
