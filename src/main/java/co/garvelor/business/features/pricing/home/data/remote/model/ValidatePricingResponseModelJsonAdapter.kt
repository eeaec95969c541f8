/*
 * Converts a ValidatePricingResponseModel to and from JSON through Moshi. fromJson collects each
 * known key into a local nullable variable, ignores unknown keys, and builds the model once the
 * object ends. toJson writes all six keys in a fixed order. Only success must be present and
 * non-null, and the five String fields stay null when they are missing.
 */
package co.garvelor.business.features.pricing.home.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidatePricingResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidatePricingResponseModel>() {

    /**
     * selectName returns the index into this list, and that index chooses the branch in fromJson,
     * so this order and those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success",
        "min_allowed_price",
        "hint",
        "price_drop_success_message",
        "max_allowed_coupon",
        "main_hint")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "success")

    /**
     * One nullable String adapter is shared by all five optional text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "minAllowedPrice")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ValidatePricingResponseModel").append(')') }

    override fun fromJson(reader: JsonReader): ValidatePricingResponseModel {
        var success: Boolean? = null
        var minAllowedPrice: String? = null
        var hint: String? = null
        var priceDropSuccessMessage: String? = null
        var maxAllowedCoupon: String? = null
        var mainHint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for success throws here, so success can never silently default to
                // false.
                0 -> success = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success", "success", reader)
                1 -> minAllowedPrice = this.nullableStringAdapter.fromJson(reader)
                2 -> hint = this.nullableStringAdapter.fromJson(reader)
                3 -> priceDropSuccessMessage = this.nullableStringAdapter.fromJson(reader)
                4 -> maxAllowedCoupon = this.nullableStringAdapter.fromJson(reader)
                5 -> mainHint = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A response with no success key throws missingProperty, so {"hint": "x"} fails while
        // {"success": true} parses with all text fields null.
        return ValidatePricingResponseModel(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            minAllowedPrice = minAllowedPrice,
            hint = hint,
            priceDropSuccessMessage = priceDropSuccessMessage,
            maxAllowedCoupon = maxAllowedCoupon,
            mainHint = mainHint)
    }

    override fun toJson(writer: JsonWriter, value_: ValidatePricingResponseModel?) {
        // A null value is rejected, so callers that must write null have to wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are written in the same order as options, and each null String field is handed
        // to the writer, whose serializeNulls setting decides whether that key is emitted.
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.name("min_allowed_price")
        this.nullableStringAdapter.toJson(writer, value_.minAllowedPrice)
        writer.name("hint")
        this.nullableStringAdapter.toJson(writer, value_.hint)
        writer.name("price_drop_success_message")
        this.nullableStringAdapter.toJson(writer, value_.priceDropSuccessMessage)
        writer.name("max_allowed_coupon")
        this.nullableStringAdapter.toJson(writer, value_.maxAllowedCoupon)
        writer.name("main_hint")
        this.nullableStringAdapter.toJson(writer, value_.mainHint)
        writer.endObject()
    }
}
