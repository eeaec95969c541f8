/*
 * Converts a ValidatePricingBodyRemoteModel to and from JSON through Moshi, pairing each
 * snake_case key with its camelCase field. fromJson reads the keys in any order into local
 * nullable variables and builds the model only after the object closes. toJson always writes all
 * seven keys in one fixed order. Only unit_id is required, and the other six fields may be absent
 * or null.
 */
package co.garvelor.business.features.pricing.home.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValidatePricingBodyRemoteModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidatePricingBodyRemoteModel>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list without changing the when branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit_id",
        "price",
        "change_type",
        "main_price_target",
        "discount_type",
        "discount_value",
        "dates")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "unitId")

    /**
     * This one nullable Int adapter serves price, change_type and discount_value, and the String
     * adapter below serves both main_price_target and discount_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mainPriceTarget")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "dates")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ValidatePricingBodyRemoteModel").append(')') }

    override fun fromJson(reader: JsonReader): ValidatePricingBodyRemoteModel {
        var unitId: Long? = null
        var price: Int? = null
        var changeType: Int? = null
        var mainPriceTarget: String? = null
        var discountType: String? = null
        var discountValue: Int? = null
        var dates: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for unit_id fails here, while an absent unit_id is caught
                // only after the loop.
                0 -> unitId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unitId", "unit_id", reader)
                // For the optional fields, an explicit null and a missing key both leave the local
                // variable null, so the two cases cannot be told apart.
                1 -> price = this.nullableIntAdapter.fromJson(reader)
                2 -> changeType = this.nullableIntAdapter.fromJson(reader)
                3 -> mainPriceTarget = this.nullableStringAdapter.fromJson(reader)
                4 -> discountType = this.nullableStringAdapter.fromJson(reader)
                5 -> discountValue = this.nullableIntAdapter.fromJson(reader)
                6 -> dates = this.nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A body without unit_id fails, so {"price": 100} throws, while {"unit_id": 5} gives a
        // model with every other field null.
        return ValidatePricingBodyRemoteModel(
            unitId = unitId ?: throw Util.missingProperty("unitId", "unit_id", reader),
            price = price,
            changeType = changeType,
            mainPriceTarget = mainPriceTarget,
            discountType = discountType,
            discountValue = discountValue,
            dates = dates)
    }

    override fun toJson(writer: JsonWriter, value_: ValidatePricingBodyRemoteModel?) {
        // Callers that need to write a null body must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are passed to the writer as null, and the writer's serializeNulls setting
        // decides whether their keys appear.
        writer.name("unit_id")
        this.longAdapter.toJson(writer, value_.unitId)
        writer.name("price")
        this.nullableIntAdapter.toJson(writer, value_.price)
        writer.name("change_type")
        this.nullableIntAdapter.toJson(writer, value_.changeType)
        writer.name("main_price_target")
        this.nullableStringAdapter.toJson(writer, value_.mainPriceTarget)
        writer.name("discount_type")
        this.nullableStringAdapter.toJson(writer, value_.discountType)
        writer.name("discount_value")
        this.nullableIntAdapter.toJson(writer, value_.discountValue)
        writer.name("dates")
        this.nullableListOfStringAdapter.toJson(writer, value_.dates)
        writer.endObject()
    }
}
